/*
 * Builds a two-column grid of eleven labelled icon tiles and hands it to DuolarRecyclerAdapter,
 * with this fragment registered as the adapter's click listener. onCreateView inflates the shared
 * fragment_home layout and fills two parallel lists, one of labels and one of drawable ids. It
 * then wires the rv_home RecyclerView to a GridLayoutManager and the adapter, which pairs the two
 * lists by index.
 */
package uz.murodjon_sattorov.namozoqishniorganish.ui.duolar;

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
import uz.murodjon_sattorov.namozoqishniorganish.adapter.ui_adapters.DuolarRecyclerAdapter;

public class DuolarFragment extends Fragment implements DuolarRecyclerAdapter.ItemClickListener {

    private RecyclerView rvDuas;
    /**
     * Kept in a field so onItemClick reaches the same adapter instance that onCreateView attached
     * to the list.
     */
    private DuolarRecyclerAdapter adapter;

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        rvDuas = root.findViewById(R.id.rv_home);
        List<String> strings = new ArrayList<>();
        strings.add("Xammasi");
        strings.add("Tonggi va kechgi");
        strings.add("Namozdagi duolar");
        strings.add("Uy va oilada");
        strings.add("Qiyinchilik kelganda");
        strings.add("Kasal bo'lganda");
        strings.add("Tabiat");
        strings.add("Xaj va Umra");
        strings.add("Sayohat");
        strings.add("Saxobalarning duolari");
        strings.add("Boshqalar");
        // Drawable ids in the same order as the labels above, eleven of each; adding to one list
        // without the other breaks the index pairing the adapter receives.
        List<Integer> imageIcon = new ArrayList<>();
        imageIcon.add(R.drawable.ic_zikrs);
        imageIcon.add(R.drawable.ic_day_and_night);
        imageIcon.add(R.drawable.ic_prayer_duas);
        imageIcon.add(R.drawable.ic_family_duas);
        imageIcon.add(R.drawable.ic_like);
        imageIcon.add(R.drawable.ic_ambulance);
        imageIcon.add(R.drawable.ic_nature_duas);
        imageIcon.add(R.drawable.ic_kaaba);
        imageIcon.add(R.drawable.ic_travel_duas);
        imageIcon.add(R.drawable.ic_sahoba_duas);
        imageIcon.add(R.drawable.ic_other_duas);
        // Span count 2 puts two tiles per row, so the eleven entries fill five full rows and leave
        // one tile alone in the sixth.
        rvDuas.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new DuolarRecyclerAdapter(getContext(), strings, imageIcon);
        // The fragment receives item clicks itself, through the ItemClickListener interface it
        // implements.
        adapter.setClickListener(this);
        rvDuas.setAdapter(adapter);
        return root;
    }

    @Override
    public void onItemClick(View view, int position) {
        adapter.getItem(position);
    }
}
