/*
 * Hosts one of five sections chosen by the integer extra VALUE in its launch intent. Value 1 loads
 * a bundled HTML page into a WebView, and values 2 to 5 place the men's, women's, public or duolar
 * fragment into prayer_container. onCreate looks up the views and passes the toolbar title view to
 * loadSection, which sets the title and the content together. The toolbar back button starts
 * MainActivity and finishes this activity.
 */
package uz.murodjon_sattorov.namozoqishniorganish.ui.prayertime;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import uz.murodjon_sattorov.namozoqishniorganish.MainActivity;
import uz.murodjon_sattorov.namozoqishniorganish.R;
import uz.murodjon_sattorov.namozoqishniorganish.ui.duolar.DuolarFragment;
import uz.murodjon_sattorov.namozoqishniorganish.ui.man.ManPrayerFragment;
import uz.murodjon_sattorov.namozoqishniorganish.ui.publicc.PublicPrayers;
import uz.murodjon_sattorov.namozoqishniorganish.ui.woman.WomanPrayerFragment;

public class HomePrayerActivity extends AppCompatActivity {

    /**
     * Only section 1 loads anything into this view; for the other sections it is left untouched.
     */
    private WebView webView;
    private LinearLayout layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_prayer);
        layout = findViewById(R.id.layout);
        ImageView backButton = findViewById(R.id.back_parent);
        TextView toolbarText = findViewById(R.id.toolbar_text);
        webView = findViewById(R.id.web_view);
        Intent intent = getIntent();
        // The default 0 applies when the extra is absent; 0, like any value outside 1 to 5,
        // matches no case, so loadSection changes neither the title nor the content.
        int prayer = intent.getIntExtra("VALUE", 0);
        loadSection(toolbarText, prayer);
        // Starts MainActivity explicitly, then finishes so this activity is not left on the back
        // stack beneath it.
        backButton.setOnClickListener(v -> {
            startActivity(new Intent(HomePrayerActivity.this, MainActivity.class));
            finish();
        });

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadSection(TextView toolbarText, int prayer) {
        // Connectivity is read before the switch, but only case 1 consults it.
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        switch (prayer) {
            case 1:
                // A missing network, or one that is not both connected and available, shows a
                // short Snackbar; loading goes ahead either way, since the HTML comes from the
                // app's assets.
                if (networkInfo == null || !(networkInfo.isConnected() && networkInfo.isAvailable()))
                    Snackbar.make(toolbarText.getRootView(), "Rasmlarni yuklash uchun sizda internet mavjud emas!",
                            Snackbar.LENGTH_SHORT).show();
                toolbarText.setText(R.string.tahorat);
                webView.requestFocus();
                webView.getSettings().setLightTouchEnabled(true);
                webView.getSettings().setJavaScriptEnabled(true);
                // With LOAD_CACHE_ELSE_NETWORK, resources the page requests come from the cache
                // when present and from the network otherwise.
                webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                webView.loadUrl("file:///android_asset/tahorat.html");
                // A plain WebViewClient keeps link navigation inside this WebView instead of
                // handing URLs to another app.
                webView.setWebViewClient(new WebViewClient());
                break;
            case 2:
                toolbarText.setText(R.string.man);
                // replace removes any fragment already in prayer_container before adding the new
                // one, so only one section is shown at a time.
                getSupportFragmentManager().beginTransaction().replace(R.id.prayer_container,
                        new ManPrayerFragment()).commit();
                break;
            case 3:
                toolbarText.setText(R.string.woman);
                getSupportFragmentManager().beginTransaction().replace(R.id.prayer_container,
                        new WomanPrayerFragment()).commit();
                break;
            case 4:
                toolbarText.setText(R.string.publicc);
                getSupportFragmentManager().beginTransaction().replace(R.id.prayer_container,
                        new PublicPrayers()).commit();
                break;
            case 5:
                toolbarText.setText(R.string.duolar);
                getSupportFragmentManager().beginTransaction().replace(R.id.prayer_container,
                        new DuolarFragment()).commit();
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and finish() then closes this activity.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
