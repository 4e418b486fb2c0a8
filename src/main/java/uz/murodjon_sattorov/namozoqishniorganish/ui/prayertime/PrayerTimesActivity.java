/*
 * Shows today's prayer times for a stored latitude and longitude and lets the user share a
 * snapshot of the screen as an image. onCreate reads the coordinates from the save_lat_long
 * preferences, computes times with the Azan library using the Karachi Hanafi method, then fills
 * the date and six time labels. Two helpers pick visuals from the current hour: one chooses a
 * background picture by fixed hour bands, the other tints the card of the prayer period that the
 * hour falls in. The share button chains screenShot, saveExternalImage and shareImageUri in that
 * order. loadUI must run before all of these, because they use the views it looks up.
 */
package uz.murodjon_sattorov.namozoqishniorganish.ui.prayertime;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.azan.Azan;
import com.azan.AzanTimes;
import com.azan.Method;
import com.azan.Time;
import com.azan.astrologicalCalc.Location;
import com.azan.astrologicalCalc.SimpleDate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;

import uz.murodjon_sattorov.namozoqishniorganish.R;

@RequiresApi(api = VERSION_CODES.KITKAT)
public class PrayerTimesActivity extends AppCompatActivity {
    private TextView presentDate;
    /**
     * Created along with the activity object; both background helpers read its hour, so they
     * reflect the moment the screen was created, not the moment they run.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Holds the coordinates under the keys lat and long, both as strings.
     */
    SharedPreferences sharedPreferences;
    private ImageButton shareScreen;
    public File imagePath;
    private RelativeLayout changeBackColorBomdod, changeBackColorQuyosh, changeBackColorPeshin, changeBackColorAsr,
            changeBackColorShom, changeBackColorXufton;
    private TextView bomdod, quyosh, peshin, asr, shom, xufton;
    private ImageView changeBackImage;
    private Azan azan;
    private AzanTimes prayerTimes; // get prayer times
    private SimpleDate today;
    private Time imsaak;
    private Location location;

    @RequiresApi(api = VERSION_CODES.O)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, which is called further down.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations, so content
        // draws under the system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        View decorView = getWindow().getDecorView();
        // Hide the navigation bar; it comes back briefly on a swipe from the edge.
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);
        setContentView(R.layout.activity_prayer_times);

        sharedPreferences = getSharedPreferences("save_lat_long", Context.MODE_PRIVATE);
        today = new SimpleDate(new GregorianCalendar());
        // Stored strings are parsed here; a missing key falls back to "0" and gives 0.0, while a
        // stored value that is not a number makes parseDouble throw NumberFormatException.
        location = new Location(Double.parseDouble(sharedPreferences.getString("lat", "0")),
                Double.parseDouble(sharedPreferences.getString("long", "0")), 5, 0);
        azan = new Azan(location, Method.Companion.getKARACHI_HANAF());
        // Both the times and imsaak come from the same Azan instance and today's date, so they are
        // computed once per onCreate.
        prayerTimes = azan.getPrayerTimes(today);
        imsaak = azan.getImsaak(today);

        loadUI();
        // The for_share view is the area captured into the shared image; it is looked up once and
        // held by the click lambda.
        final View shareView = findViewById(R.id.for_share);
        shareScreen.setOnClickListener(v -> {
            // All three steps run on the main thread at click time, so the image shows the view as
            // drawn at that moment.
            shareImageUri(saveExternalImage(screenShot(shareView)));
        });
        changeBackgroundImage();
        changeBackgroundCardItem();
        // The month is zero-padded but the day is not, so day 5 of month 3 prints as 5/03/
        // followed by the year.
        presentDate.setText(today.getDay() + "/" + String.format("%02d", today.getMonth())
                + "/" + today.getYear());

        // Each time prints as HH:MM with both parts zero-padded, so hour 4 and minute 7 show as
        // 04:07.
        bomdod.setText(String.format("%02d", prayerTimes.fajr().getHour()) + ":"
                + String.format("%02d", prayerTimes.fajr().getMinute()));
        quyosh.setText(String.format("%02d", prayerTimes.shuruq().getHour()) + ":"
                + String.format("%02d", prayerTimes.shuruq().getMinute()));
        peshin.setText(String.format("%02d", prayerTimes.thuhr().getHour()) + ":"
                + String.format("%02d", prayerTimes.thuhr().getMinute()));
        asr.setText(String.format("%02d", prayerTimes.assr().getHour()) + ":"
                + String.format("%02d", prayerTimes.assr().getMinute()));
        shom.setText(String.format("%02d", prayerTimes.maghrib().getHour()) + ":"
                + String.format("%02d", prayerTimes.maghrib().getMinute()));
        xufton.setText(String.format("%02d", prayerTimes.ishaa().getHour()) + ":"
                + String.format("%02d", prayerTimes.ishaa().getMinute()));
    }

    /**
     * Must run before the share listener is set and before the background helpers, which use the
     * fields it fills.
     */
    private void loadUI() {
        presentDate = findViewById(R.id.present_date);
        bomdod = findViewById(R.id.bomdod_text);
        quyosh = findViewById(R.id.quyosh_text);
        peshin = findViewById(R.id.peshin_text);
        asr = findViewById(R.id.asr_text);
        shom = findViewById(R.id.shom_text);
        xufton = findViewById(R.id.xufton_text);
        shareScreen = findViewById(R.id.share_screen);
        changeBackImage = findViewById(R.id.change_time_change_back);
        changeBackColorBomdod = findViewById(R.id.change_back_color_bomdod);
        changeBackColorQuyosh = findViewById(R.id.change_back_color_quyosh);
        changeBackColorPeshin = findViewById(R.id.change_back_color_peshin);
        changeBackColorAsr = findViewById(R.id.change_back_color_asr);
        changeBackColorShom = findViewById(R.id.change_back_color_shom);
        changeBackColorXufton = findViewById(R.id.change_back_color_xufton);
    }

    @SuppressLint("ResourceType")
    private void changeBackgroundImage() {
        // Bands include their lower bound and exclude the upper; hour 6 falls in 5 to 7 and picks
        // time_5am_7am, and hours 21 to 23 and 0 to 2 share the same night picture. Together the
        // bands cover 0 to 23, the range getHours returns, so the final else is only a fallback.
        if (calendar.getTime().getHours() >= 3 && calendar.getTime().getHours() < 5) {
            changeBackImage.setImageResource(R.drawable.time_3am_5am);
        } else if (calendar.getTime().getHours() >= 5 && calendar.getTime().getHours() < 7) {
            changeBackImage.setImageResource(R.drawable.time_5am_7am);
        } else if (calendar.getTime().getHours() >= 7 && calendar.getTime().getHours() < 11) {
            changeBackImage.setImageResource(R.drawable.time_7am_11am);
        } else if (calendar.getTime().getHours() >= 11 && calendar.getTime().getHours() < 14) {
            changeBackImage.setImageResource(R.drawable.time_11am_2pm);
        } else if (calendar.getTime().getHours() >= 14 && calendar.getTime().getHours() < 17) {
            changeBackImage.setImageResource(R.drawable.time_2pm_5pm);
        } else if (calendar.getTime().getHours() >= 17 && calendar.getTime().getHours() < 19) {
            changeBackImage.setImageResource(R.drawable.time_5pm_7pm);
        } else if (calendar.getTime().getHours() >= 19 && calendar.getTime().getHours() < 21) {
            changeBackImage.setImageResource(R.drawable.time_7pm_9pm);
        } else if (calendar.getTime().getHours() >= 21 && calendar.getTime().getHours() < 24) {
            changeBackImage.setImageResource(R.drawable.time_9pm_3am);
        } else if (calendar.getTime().getHours() >= 0 && calendar.getTime().getHours() < 3) {
            changeBackImage.setImageResource(R.drawable.time_9pm_3am);
        } else {

            changeBackImage.setImageResource(R.drawable.time_11am_2pm);

        }
    }

    /**
     * Draws the view into an ARGB_8888 bitmap of its current width and height; a view with zero
     * width or height makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    public Bitmap screenShot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    private Uri saveExternalImage(Bitmap bitmap) {
        Uri uri = null;
        try {

            // A fixed file name in the app-specific pictures directory, so each share overwrites
            // the image from the previous one.
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "namoz-vaqtlari.png");
            Log.d("TAG", "saveExternalImage: " + file);
            try (FileOutputStream stream = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument 90 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
            }
            // Another app cannot open a plain file path in this app's storage, so the file is
            // exposed as a content URI through FileProvider under this authority.
            uri = FileProvider.getUriForFile(PrayerTimesActivity.this, "uz.murodjon_sattorov.namozoqishniorganish.provider", file);

        } catch (IOException e) {
            Log.d("TAG", "saveExternalImage: " + e.getMessage());
        }
        // Stays null when writing fails, and shareImageUri then only says so.
        return uri;
    }

    /**
     * Given null from a failed save, it shows a short Toast and returns without sending anything.
     */
    private void shareImageUri(Uri uri) {
        if (uri == null) {
            Toast.makeText(this, "Rasmni saqlab bo'lmadi", Toast.LENGTH_SHORT).show();
            return;
        }
        // The text goes in EXTRA_SUBJECT, next to the image stream.
        String shareMessage = "Namoz o'qishni o'rganish\nhttps://play.google.com/store/apps/details?id=uz.murodjon_sattorov.namozoqishniorganish";
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, shareMessage);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // FLAG_GRANT_READ_URI_PERMISSION lets the app the user picks read the content URI attached
        // to this intent.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("image/*");
        // createChooser shows the app picker on each share instead of reusing a remembered
        // default.
        startActivity(Intent.createChooser(intent, "Share image"));
    }

    /**
     * Compares whole hours only and ignores minutes: the current hour h picks the period whose
     * start hour is at most h and whose next start hour is above h. With fajr at 4:30 and shuruq
     * at 6:05, hour 5 satisfies 5 >= 4 and 5 < 6, so the Bomdod card is tinted. Only one card
     * changes; alpha 90 out of 255 makes the tint semi-transparent over the card.
     */
    private void changeBackgroundCardItem() {
        if (calendar.getTime().getHours() >= prayerTimes.fajr().getHour()
                && calendar.getTime().getHours() < (prayerTimes.shuruq().getHour())) {
            changeBackColorBomdod.setBackgroundColor(Color.argb(90, 135, 91, 136));
        } else if (calendar.getTime().getHours() >= prayerTimes.shuruq().getHour()
                && calendar.getTime().getHours() < (prayerTimes.thuhr().getHour())) {
            changeBackColorQuyosh.setBackgroundColor(Color.argb(90, 220, 148, 108));
        } else if (calendar.getTime().getHours() >= prayerTimes.thuhr().getHour()
                && calendar.getTime().getHours() < (prayerTimes.assr().getHour())) {
            changeBackColorPeshin.setBackgroundColor(Color.argb(90, 221, 165, 102));
        } else if (calendar.getTime().getHours() >= prayerTimes.assr().getHour()
                && calendar.getTime().getHours() < (prayerTimes.maghrib().getHour())) {
            changeBackColorAsr.setBackgroundColor(Color.argb(90, 199, 120, 110));
        } else if (calendar.getTime().getHours() >= prayerTimes.maghrib().getHour()
                && calendar.getTime().getHours() < (prayerTimes.ishaa().getHour())) {
            changeBackColorShom.setBackgroundColor(Color.argb(90, 133, 89, 136));
        } else if (calendar.getTime().getHours() >= prayerTimes.ishaa().getHour()
                && calendar.getTime().getHours() <= 23) {
            changeBackColorXufton.setBackgroundColor(Color.argb(90, 92, 65, 116));
        } else if (calendar.getTime().getHours() >= 0
                && calendar.getTime().getHours() < (prayerTimes.fajr().getHour())) {
            changeBackColorXufton.setBackgroundColor(Color.argb(90, 92, 65, 116));

        }
    }


}
