/*
 * Holds one row of the main menu and routes a tap by adapter position. Position 0 opens
 * PrayerTimesActivity, positions 1 to 5 open HomePrayerActivity with an integer VALUE equal to the
 * position, and position 6 opens a store listing for another app. Any other position, including
 * NO_POSITION, starts nothing.
 */
package uz.murodjon_sattorov.namozoqishniorganish.adapter.holder;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import uz.murodjon_sattorov.namozoqishniorganish.R;
import uz.murodjon_sattorov.namozoqishniorganish.ui.prayertime.HomePrayerActivity;
import uz.murodjon_sattorov.namozoqishniorganish.ui.prayertime.PrayerTimesActivity;

public final class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView img;
    public TextView text;

    public MyViewHolder(@NonNull View itemView) {
        super(itemView);

        img = itemView.findViewById(R.id.home_RV_image_name);
        text = itemView.findViewById(R.id.home_RV_text_name);

        itemView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // The cast needs an AppCompatActivity context behind the row, or it throws
        // ClassCastException.
        AppCompatActivity activity = (AppCompatActivity) v.getContext();

        // Built before the switch although only positions 1 to 5 use it; positions 0 and 6 build
        // their own intents.
        Intent intent = new Intent(activity, HomePrayerActivity.class);

        switch (getAdapterPosition()) {
            case 0:
                // Starts with no extras, unlike the HomePrayerActivity cases, which all carry
                // VALUE.
                activity.startActivity(new Intent(activity, PrayerTimesActivity.class));
                break;
            case 1:
                // VALUE equals the position, so tapping position 4 sends VALUE 4.
                intent.putExtra("VALUE", 1);
                activity.startActivity(intent);
                break;
            case 2:
                intent.putExtra("VALUE", 2);
                activity.startActivity(intent);
                break;
            case 3:
                intent.putExtra("VALUE", 3);
                activity.startActivity(intent);
                break;
            case 4:
                intent.putExtra("VALUE", 4);
                activity.startActivity(intent);
                break;
            case 5:
                intent.putExtra("VALUE", 5);
                activity.startActivity(intent);
                break;
            case 6:
                // Tries the market: scheme first, which needs an installed store app to handle it.
                // If none does, startActivity throws ActivityNotFoundException and the same
                // listing is opened by its http address instead.
                try {

                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.example.islomdansavol_javoblar")));

                } catch (ActivityNotFoundException anfe) {

                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=com.example.islomdansavol_javoblar")));
                }
                break;
        }
    }
}
