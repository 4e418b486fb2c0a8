/*
 * Shows eight prayer entries for women in a one-column list, reusing the home layout and its
 * rv_home list. Titles and icons are built as two lists of equal length, where position i of one
 * matches position i of the other, and both are passed to the adapter. This fragment is registered
 * as the adapter's click listener so that taps reach onItemClick.
 */
package uz.murodjon_sattorov.namozoqishniorganish.ui.woman;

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
import uz.murodjon_sattorov.namozoqishniorganish.adapter.ui_adapters.WomanRecyclerAdapter;

public class WomanPrayerFragment extends Fragment implements WomanRecyclerAdapter.ItemClickListener {

    private RecyclerView rvWoman;
    private WomanRecyclerAdapter adapter;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is returned unattached, because the fragment framework adds it to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        rvWoman = view.findViewById(R.id.rv_home);
        ArrayList<String> names = new ArrayList<>();
        names.add("AYOLLARGA HOS HOLATLAR");
        names.add("BOMDOD NAMOZI");
        names.add("PESHIN NAMOZI");
        names.add("ASR NAMOZI");
        names.add("SHOM NAMOZI");
        names.add("XUFTON NAMOZI");
        names.add("VITR NAMOZI");
        names.add("QAZO NAMOZLARI");

        // The order must track names: the first icon belongs to the special-cases entry, and the
        // rest follow the prayer titles one to one, so adding or removing a title needs the same
        // change here.
        ArrayList<Integer> images = new ArrayList<>();
        images.add(R.drawable.ic_woman);
        images.add(R.drawable.bomdod_icon);
        images.add(R.drawable.peshin_icon);
        images.add(R.drawable.asr_icon);
        images.add(R.drawable.shom_icon);
        images.add(R.drawable.xufton_icon);
        images.add(R.drawable.vitr_icon);
        images.add(R.drawable.qazo_icon);

        // A span count of 1 means a single column.
        rvWoman.setLayoutManager(new GridLayoutManager(getContext(),1));
        adapter = new WomanRecyclerAdapter(getContext(),names,images);
        adapter.setClickListener(this);
        rvWoman.setAdapter(adapter);
        return view;
    }

    @Override
    public void onItemClick(View view, int position) {
        adapter.getItem(position);
    }
}
