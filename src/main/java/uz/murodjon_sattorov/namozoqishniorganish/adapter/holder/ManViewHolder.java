/*
 * Holds one row of an eight-entry list and, when tapped, opens LoadPrayerActivity with details
 * fixed for that row. Each of positions 0 to 7 sets four extras: a VALUE string, a HASH_TAG
 * string, CASE equal to the position, and an AUTHOR title string. PublicViewHolder and
 * WomanViewHolder start the same activity under different value and tag keys (_P and _W suffixes),
 * so the set of keys on the intent differs by list.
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

public class ManViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Looked up once in the constructor; this class never sets their content.
     */
    public ImageView img;
    public TextView text;

    public ManViewHolder(@NonNull View itemView) {
        super(itemView);

        img = itemView.findViewById(R.id.home_RV_image_name);
        text = itemView.findViewById(R.id.home_RV_text_name);

        itemView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // The cast needs the row to have been inflated with an AppCompatActivity context, or it
        // throws ClassCastException.
        AppCompatActivity activity = (AppCompatActivity) v.getContext();

        Intent intent = new Intent(activity, LoadPrayerActivity.class);

        // The position is read at tap time. NO_POSITION (-1) or any value above 7 falls through
        // every case and starts nothing. For example, position 2 sends CASE 2 together with that
        // row's own VALUE, HASH_TAG and AUTHOR strings.
        switch (getAdapterPosition()) {
            case 0:
                // VALUE and HASH_TAG are passed on as plain strings; this class does not interpret
                // them.
                intent.putExtra("VALUE", "4IxbHcEyJb0");
                intent.putExtra("HASH_TAG", "#AZON #Низомиддин #Қори");
                intent.putExtra("CASE", 0);
                intent.putExtra("AUTHOR", "AZON");
                // Every extra is put before startActivity, because extras added after the activity
                // is started would not reach it.
                activity.startActivity(intent);
                break;
            case 1:
                intent.putExtra("VALUE", "q-YFTWK_MmQ");
                intent.putExtra("HASH_TAG", "#bismillah #namoz #erkaklar_uchun");
                intent.putExtra("CASE", 1);
                intent.putExtra("AUTHOR", "BOMDOD NAMOZI TO'LIQ ERKAKLAR UCHUN");
                activity.startActivity(intent);
                break;
            case 2:
                intent.putExtra("VALUE", "f_UDfWnMhVM");
                intent.putExtra("HASH_TAG", "#bismillah #erkaklar_namozi #namoz");
                intent.putExtra("CASE", 2);
                intent.putExtra("AUTHOR", "PESHIN NAMOZI ERKAKLAR UCHUN TO'LIQ");
                activity.startActivity(intent);
                break;
            case 3:
                intent.putExtra("VALUE", "ae_aggmDo1Y");
                intent.putExtra("HASH_TAG", "#bismillah #namoz #erkaklar_uchun, #asr_namozi");
                intent.putExtra("CASE", 3);
                intent.putExtra("AUTHOR", "ASR NAMOZI");
                activity.startActivity(intent);
                break;
            case 4:
                intent.putExtra("VALUE", "UcqJBFGpwkg");
                intent.putExtra("HASH_TAG", "#bismillah #erkaklar_namozi #namoz");
                intent.putExtra("CASE", 4);
                intent.putExtra("AUTHOR", "SHOM NAMOZI ERKAKLAR UCHUN TO'LIQ");
                activity.startActivity(intent);
                break;
            case 5:
                intent.putExtra("VALUE", "p3o-DuxeGsk");
                intent.putExtra("HASH_TAG", "#bismillah #erkaklar_namozi #namoz");
                intent.putExtra("CASE", 5);
                intent.putExtra("AUTHOR", "Хуфтон намози укиш тартиби | Xufton namozi o'qish tartibi erkaklar uchun 4 rakat farz hufton");
                activity.startActivity(intent);
                break;
            case 6:
                intent.putExtra("VALUE", "js1ZssgaPJo");
                intent.putExtra("HASH_TAG", "#Namoz");
                intent.putExtra("CASE", 6);
                intent.putExtra("AUTHOR", "Хуфтон намози 3 ракат витри вожиби | xufton namozi 3 rakat vitr vojib NAMOZ O'QISHNI O'RGANAMIZ");
                activity.startActivity(intent);
                break;
            case 7:
                intent.putExtra("VALUE", "t_gYq6JvB1A");
                intent.putExtra("HASH_TAG", "#bismillah #erkaklar_namozi #namoz");
                intent.putExtra("CASE", 7);
                intent.putExtra("AUTHOR", "ҚАЗО НАМОЗЛАРИ ҚАНДАЙ ЎҚИЛАДИ | Qazo namozi qanday o'qiladi |");
                activity.startActivity(intent);
                break;
        }
    }
}
