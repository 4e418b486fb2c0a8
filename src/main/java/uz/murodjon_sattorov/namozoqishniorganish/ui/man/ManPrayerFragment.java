/*
 * Shows a single-column list of eight labelled icons, fed as parallel lists of labels and drawable
 * ids into ManRecyclerAdapter. It reuses fragment_home and its rv_home RecyclerView, the same
 * layout the home and duolar screens inflate, and takes item clicks through the ItemClickListener
 * it implements. HomePrayerActivity places it in its container when started with VALUE 2.
 */
package uz.murodjon_sattorov.namozoqishniorganish.ui.man;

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
import uz.murodjon_sattorov.namozoqishniorganish.adapter.ui_adapters.ManRecyclerAdapter;

public class ManPrayerFragment extends Fragment implements ManRecyclerAdapter.ItemClickListener {

    private RecyclerView rvMan;
    private ManRecyclerAdapter adapter;

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        rvMan = root.findViewById(R.id.rv_home);
        // Labels in display order; position 0 is the top row, and the positions passed to
        // onItemClick follow this order.
        List<String> times = new ArrayList<>();
        times.add("AZON");
        times.add("BOMDOD NAMOZI");
        times.add("PESHIN NAMOZI");
        times.add("ASR NAMOZI");
        times.add("SHOM NAMOZI");
        times.add("XUFTON NAMOZI");
        times.add("VITR NAMOZI");
        times.add("QAZO NAMOZLARI");
        // One drawable id per entry in times, in the same order, eight of each.
        List<Integer> imageIcon = new ArrayList<>();
        imageIcon.add(R.drawable.azan_icon);
        imageIcon.add(R.drawable.bomdod_icon);
        imageIcon.add(R.drawable.peshin_icon);
        imageIcon.add(R.drawable.asr_icon);
        imageIcon.add(R.drawable.shom_icon);
        imageIcon.add(R.drawable.xufton_icon);
        imageIcon.add(R.drawable.vitr_icon);
        imageIcon.add(R.drawable.qazo_icon);
        // One span per row gives a vertical list rather than a multi-column grid.
        rvMan.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // getContext() is taken while onCreateView runs, when the fragment is attached to its
        // host.
        adapter = new ManRecyclerAdapter(getContext(), times, imageIcon);
        adapter.setClickListener(this);
        rvMan.setAdapter(adapter);
        return root;
    }

    @Override
    public void onItemClick(View view, int position) {
        adapter.getItem(position);
    }
}
