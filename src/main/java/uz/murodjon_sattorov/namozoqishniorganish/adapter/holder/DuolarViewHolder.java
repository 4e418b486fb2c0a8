/*
 * Holds one row of a menu list and, when tapped, opens DuasActivity with an integer CASE extra
 * equal to the row's adapter position, for positions 0 to 10. The position is read at tap time, so
 * it follows the row's current place in the adapter rather than where the row was first bound.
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
import uz.murodjon_sattorov.namozoqishniorganish.ui.activity.DuasActivity;

public class DuolarViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * The holder only looks these views up; the code that binds the row fills them.
     */
    public ImageView img;
    public TextView text;

    public DuolarViewHolder(@NonNull View itemView) {
        super(itemView);

        img = itemView.findViewById(R.id.home_RV_image_name);
        text = itemView.findViewById(R.id.home_RV_text_name);

        itemView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // The cast works only if the row was inflated with an AppCompatActivity context; any other
        // context type throws ClassCastException here.
        AppCompatActivity activity = (AppCompatActivity) v.getContext();

        Intent intent = new Intent(activity, DuasActivity.class);

        // Each case puts the position itself as CASE, so tapping the fourth row (position 3) sends
        // CASE 3. A position outside 0 to 10, including RecyclerView.NO_POSITION (-1) while the
        // row is not laid out, matches no case and the tap does nothing.
        switch (getAdapterPosition()) {
            case 0:
                intent.putExtra("CASE", 0);
                activity.startActivity(intent);
                break;
            case 1:
                intent.putExtra("CASE", 1);
                activity.startActivity(intent);
                break;
            case 2:
                intent.putExtra("CASE", 2);
                activity.startActivity(intent);
                break;
            case 3:
                intent.putExtra("CASE", 3);
                activity.startActivity(intent);
                break;
            case 4:
                intent.putExtra("CASE", 4);
                activity.startActivity(intent);
                break;
            case 5:
                intent.putExtra("CASE", 5);
                activity.startActivity(intent);
                break;
            case 6:
                intent.putExtra("CASE", 6);
                activity.startActivity(intent);
                break;
            case 7:
                intent.putExtra("CASE", 7);
                activity.startActivity(intent);
                break;
            case 8:
                intent.putExtra("CASE", 8);
                activity.startActivity(intent);
                break;
            case 9:
                intent.putExtra("CASE", 9);
                activity.startActivity(intent);
                break;
            case 10:
                intent.putExtra("CASE", 10);
                activity.startActivity(intent);
                break;
        }
    }
}
