/*
 * Shows the top-level menu as a single-column list of seven labelled icons, built from two
 * parallel lists passed to HomeRecyclerAdapter. onCreateView reuses the fragment_home layout and
 * its rv_home RecyclerView, and registers this fragment as the adapter's item click listener.
 */
package uz.murodjon_sattorov.namozoqishniorganish.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uz.murodjon_sattorov.namozoqishniorganish.R;
import uz.murodjon_sattorov.namozoqishniorganish.adapter.ui_adapters.HomeRecyclerAdapter;

public class HomeFragment extends Fragment implements HomeRecyclerAdapter.ItemClickListener {

    RecyclerView rvHome;
    /**
     * Held as a field so the click callback can query the adapter that onCreateView built.
     */
    HomeRecyclerAdapter adapter;

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        rvHome = root.findViewById(R.id.rv_home);
        List<String> strings = new ArrayList<>();
        strings.add("Namoz vaqtlari");
        strings.add("Tahorat olish");
        strings.add("Erkaklar uchun namoz");
        strings.add("Ayollar uchun namoz");
        strings.add("Jamoat namozlari");
        strings.add("Duolar");
        strings.add("Islomdan savol javoblar");
        // One drawable id per label, in the same order; the adapter pairs them by index, so both
        // lists must stay seven long and aligned.
        List<Integer> imageIcon = new ArrayList<>();
        imageIcon.add(R.drawable.ic_calendar);
        imageIcon.add(R.drawable.ic_tahorat);
        imageIcon.add(R.drawable.ic_man);
        imageIcon.add(R.drawable.ic_woman);
        imageIcon.add(R.drawable.ic_friday);
        imageIcon.add(R.drawable.ic_zikrs);
        imageIcon.add(R.drawable.ic_question);
        // Span count 1 places a single item per row, so the grid reads top to bottom like a plain
        // vertical list.
        rvHome.setLayoutManager(new GridLayoutManager(getContext(), 1));
        adapter = new HomeRecyclerAdapter(getContext(), strings, imageIcon);
        // Registering this fragment routes taps on any row to onItemClick below.
        adapter.setClickListener(this);
        rvHome.setAdapter(adapter);

        return root;
    }

    @Override
    public void onItemClick(View view, int position) {
        adapter.getItem(position);
    }
}
