/*
 * Holds one row of a four-entry list and, when tapped, opens LoadPrayerActivity with fixed details
 * for that row. Positions 0 to 3 each put VALUE_P, HASH_TAG_P, CASE equal to the position, and
 * AUTHOR. The _P suffix sets the value and tag keys apart from those ManViewHolder and
 * WomanViewHolder send to the same activity, while CASE and AUTHOR keep the names ManViewHolder
 * uses.
 */
package uz.murodjon_sattorov.namozoqishniorganish.adapter.holder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import uz.murodjon_sattorov.namozoqishniorganish.R;
import uz.murodjon_sattorov.namozoqishniorganish.ui.activity.LoadPrayerActivity;

public class PublicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Looked up once in the constructor; filling them is left to the code that binds the row.
     */
    public ImageView img;
    public TextView text;

    public PublicViewHolder(@NonNull View itemView) {
        super(itemView);

        img = itemView.findViewById(R.id.home_RV_image_name);
        text = itemView.findViewById(R.id.home_RV_text_name);

        itemView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // The cast fails with ClassCastException unless the row's context is an AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity) v.getContext();

        Intent intent = new Intent(activity, LoadPrayerActivity.class);

        // For example, tapping position 1 sends CASE 1 with that row's VALUE_P, HASH_TAG_P and
        // AUTHOR strings. Positions other than 0 to 3, including NO_POSITION (-1), match no case
        // and no activity starts.
        switch (getAdapterPosition()) {
            case 0:
                // Because the key is VALUE_P rather than VALUE, code reading plain VALUE from this
                // intent gets nothing.
                intent.putExtra("VALUE_P", "oqCf0CBbAgg");
                intent.putExtra("HASH_TAG_P", "#namoz #juma_namozi");
                intent.putExtra("CASE", 0);
                intent.putExtra("AUTHOR", "жума намози кандай укилади / juma namozi o'qish tartibi juma namozi o'qishni o'rganish 2020");
                activity.startActivity(intent);
                break;
            case 1:
                intent.putExtra("VALUE_P", "2iJnU1uyTyk");
                intent.putExtra("HASH_TAG_P", "#hayitnamozi #hayit_namozi_oqilishi #хайит_намози_кандай_укилади");
                intent.putExtra("CASE", 1);
                intent.putExtra("AUTHOR", "ХАЙИТ НАМОЗИ УКИЛИШИ ТАРТИБИ 2021 HAYIT NAMOZI O'QILISHI / хайит намози кандай укилади рамазон хайит");
                activity.startActivity(intent);
                break;
            case 2:
                intent.putExtra("VALUE_P", "2Bq632pExN8");
                intent.putExtra("HASH_TAG_P", "#musofir_namozi #namoz #safar_namozi");
                intent.putExtra("CASE", 2);
                intent.putExtra("AUTHOR", "Odilxon qori Musofir namozi qanday uqiladi");
                activity.startActivity(intent);
                break;
            case 3:
                intent.putExtra("VALUE_P", "M6LOjIIT9wc");
                intent.putExtra("HASH_TAG_P", "#janoza_namozi #namoz");
                intent.putExtra("CASE", 3);
                intent.putExtra("AUTHOR", "Janoza namozi qanday o'qiladi janoza namozi o'qish tartibi");
                activity.startActivity(intent);
                break;
        }
    }
}
