/*
 * Holds one row of an eight-entry list and, when tapped, opens LoadPrayerActivity with fixed
 * details for that row. Positions 0 to 7 each put VALUE_W, HASH_TAG_W, CASE equal to the position,
 * and AUTHOR_W. Apart from CASE, every key carries the _W suffix. An intent from this list
 * therefore shares only CASE with those from ManViewHolder and PublicViewHolder, and code reading
 * plain VALUE or AUTHOR finds nothing in it.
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

public class WomanViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Looked up once in the constructor; this class never sets their content.
     */
    public ImageView img;
    public TextView text;

    public WomanViewHolder(@NonNull View itemView) {
        super(itemView);

        img = itemView.findViewById(R.id.home_RV_image_name);
        text = itemView.findViewById(R.id.home_RV_text_name);

        itemView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // The cast needs the row to sit in an AppCompatActivity, or it throws ClassCastException.
        AppCompatActivity activity = (AppCompatActivity) v.getContext();

        Intent intent = new Intent(activity, LoadPrayerActivity.class);

        // The position is read at tap time. Position 5, for example, sends CASE 5 with that row's
        // VALUE_W, HASH_TAG_W and AUTHOR_W. NO_POSITION (-1) or any value above 7 falls through
        // and no activity starts.
        switch (getAdapterPosition()) {
            case 0:
                // All four extras are put before startActivity, because extras added afterwards
                // would not reach the started activity.
                intent.putExtra("VALUE_W", "PfnbCb1fUUg");
                intent.putExtra("HASH_TAG_W", "#ayol #hayz");
                intent.putExtra("CASE", 0);
                intent.putExtra("AUTHOR_W", "АЁЛЛАР КУРСИН ИСЛОМДА ХАЙЗ МАСАЛАСИ");
                activity.startActivity(intent);
                break;
            case 1:
                intent.putExtra("VALUE_W", "gRewWzGbzEQ");
                intent.putExtra("HASH_TAG_W", "#namoz #bomdod #намоз");
                intent.putExtra("CASE", 1);
                intent.putExtra("AUTHOR_W", "AYOLLAR BOMDOD NAMOZI | АЁЛЛАР БОМДОД НАМОЗИ");
                activity.startActivity(intent);
                break;
            case 2:
                intent.putExtra("VALUE_W", "khVc_xesDK4");
                intent.putExtra("HASH_TAG_W", "#namoz #peshin #намоз");
                intent.putExtra("CASE", 2);
                intent.putExtra("AUTHOR_W", "Peshin Namozi O'qilishi Ayollar uchun | Намоз ўқишни ўрганамиз");
                activity.startActivity(intent);
                break;
            case 3:
                intent.putExtra("VALUE_W", "bELfy8tJd-U");
                intent.putExtra("HASH_TAG_W", "#namoz #asr #намоз");
                intent.putExtra("CASE", 3);
                intent.putExtra("AUTHOR_W", "Asr namozi. Ayollar uchun.");
                activity.startActivity(intent);
                break;
            case 4:
                intent.putExtra("VALUE_W", "kwaFH482He8");
                intent.putExtra("HASH_TAG_W", "#namoz #shom #намоз");
                intent.putExtra("CASE", 4);
                intent.putExtra("AUTHOR_W", "Шом намози. Аёллар учун.");
                activity.startActivity(intent);
                break;
            case 5:
                intent.putExtra("VALUE_W", "bGJtUorfqCA");
                intent.putExtra("HASH_TAG_W", "#namoz #shom #намоз");
                intent.putExtra("CASE", 5);
                intent.putExtra("AUTHOR_W", "ҲУФТОН НАМОЗИ -АЁЛЛАР УЧУН.");
                activity.startActivity(intent);
                break;
            case 6:
                intent.putExtra("VALUE_W", "NYpC-K2UQ0A");
                intent.putExtra("HASH_TAG_W", "#namoz #shom #намоз");
                intent.putExtra("CASE", 6);
                intent.putExtra("AUTHOR_W", "Xufton hamda Vitr vojib namozi. Ayollar uchun.");
                activity.startActivity(intent);
                break;
            case 7:
                intent.putExtra("VALUE_W", "Gqyec6ProdM");
                intent.putExtra("HASH_TAG_W", "#namoz #qazo #намоз");
                intent.putExtra("CASE", 7);
                // The escaped quotes become part of the title text passed on in AUTHOR_W.
                intent.putExtra("AUTHOR_W", "Savol-javob: \"Qazo namozlarni o‘qish tartibi\" (Shayx Sodiq Samarqandiy)");
                activity.startActivity(intent);
                break;
        }
    }
}
