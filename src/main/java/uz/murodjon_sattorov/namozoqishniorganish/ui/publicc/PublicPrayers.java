/*
 * Builds a one-column list of four titled entries inside the reused home layout, and every entry
 * uses the same drawable. onCreateView creates the titles and icons in matching order and hands
 * both to the adapter. It also registers this fragment as the adapter's click listener, and
 * onItemClick is the callback for that registration.
 */
package uz.murodjon_sattorov.namozoqishniorganish.ui.publicc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uz.murodjon_sattorov.namozoqishniorganish.R;
import uz.murodjon_sattorov.namozoqishniorganish.adapter.ui_adapters.PublicRecyclerAdapter;

public class PublicPrayers extends Fragment implements PublicRecyclerAdapter.ItemClickListener {

    private RecyclerView rvPublic;
    private PublicRecyclerAdapter adapter;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        rvPublic = view.findViewById(R.id.rv_home);
        ArrayList<String> names = new ArrayList<>();
        names.add("JUMA NAMOZI");
        names.add("HAYIT NAMOZI");
        names.add("MUSOFIR NAMOZI");
        names.add("JANAZA NAMOZI");

        // Every entry uses ic_friday, and the list stays four long to match names.
        ArrayList<Integer> images = new ArrayList<>();
        images.add(R.drawable.ic_friday);
        images.add(R.drawable.ic_friday);
        images.add(R.drawable.ic_friday);
        images.add(R.drawable.ic_friday);

        // A span count of 1 gives one column, so the grid lays out like a plain vertical list.
        rvPublic.setLayoutManager(new GridLayoutManager(getContext(),1));
        adapter = new PublicRecyclerAdapter(getContext(),names,images);
        adapter.setClickListener(this);
        rvPublic.setAdapter(adapter);
        return view;
    }

    @Override
    public void onItemClick(View view, int position) {
            adapter.getItem(position);
    }
}
