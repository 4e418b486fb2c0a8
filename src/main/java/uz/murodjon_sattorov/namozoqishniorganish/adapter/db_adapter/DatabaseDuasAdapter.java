/*
 * Shows a list of DuasModel entries as collapsible rows, each with a title, a text body and a
 * share button. setModels fills the backing list. RecyclerView then creates a ViewHolder for each
 * visible row, and onBindViewHolder fills it and registers its ExpansionLayout with one shared
 * ExpansionLayoutCollection. That collection is set to open only one, so expanding a row closes
 * whichever other registered row was open.
 */
package uz.murodjon_sattorov.namozoqishniorganish.adapter.db_adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.github.florent37.expansionpanel.viewgroup.ExpansionLayoutCollection;

import java.util.ArrayList;

import uz.murodjon_sattorov.namozoqishniorganish.R;
import uz.murodjon_sattorov.namozoqishniorganish.model.DuasModel;

public class DatabaseDuasAdapter extends RecyclerView.Adapter<DatabaseDuasAdapter.ViewHolder> {

    private final ArrayList<DuasModel> models = new ArrayList<>();
    /**
     * Shared by every row, and each bound layout is added to it, so the one-open rule covers the
     * whole list.
     */
    private final ExpansionLayoutCollection expansionsCollection = new ExpansionLayoutCollection();

    public DatabaseDuasAdapter() {
        expansionsCollection.openOnlyOne(true);
    }

    /**
     * Appends to the current list instead of replacing it, so calling this twice with the same two
     * items gives four rows. notifyDataSetChanged then rebinds every visible row.
     */
    public void setModels(ArrayList<DuasModel> models) {
        this.models.addAll(models);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.duas_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(models.get(position));
        // Registration comes after bindData, so the layout is already collapsed when it joins the
        // collection.
        expansionsCollection.add(holder.getExpansionLayout());
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final TextView value;
        ExpansionLayout expansionLayout;
        private ImageButton share_duas;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title_text);
            value = itemView.findViewById(R.id.value_text);
            share_duas = itemView.findViewById(R.id.share_duas);
            expansionLayout = itemView.findViewById(R.id.expansionLayout);
        }

        public void bindData(DuasModel duasModel) {
            title.setText(duasModel.getTitle());
            value.setText(duasModel.getValue());
            // The listener is set again on each bind, so a recycled row shares the item it now
            // shows, not the one it showed before.
            share_duas.setOnClickListener(click -> {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // The shared text is the title, a blank line, the value, a blank line, then a
                // store link. The text/plain type lets any app that accepts plain text receive it.
                shareIntent.setType("text/plain").putExtra(Intent.EXTRA_TEXT, duasModel.getTitle() + "\n\n" + duasModel.getValue() + "\n\n" + "https://play.google.com/store/apps/details?id=com.example.namozoqishniorganish");
                share_duas.getContext().startActivity(shareIntent);
            });
            // Collapses without animation so a recycled row never appears open with another item's
            // content.
            expansionLayout.collapse(false);
        }

        public ExpansionLayout getExpansionLayout() {
            return expansionLayout;
        }
    }
}
