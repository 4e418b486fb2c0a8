/*
 * Shows one prayer lesson: a YouTube video cued by id and a local HTML page from the app assets,
 * plus a hashtag and an author line taken from the intent. onCreate chooses one of three loaders
 * by which id extra is present: VALUE first, then VALUE_W, and VALUE_P otherwise. Each loader
 * registers a player listener, fills the two text views and loads an asset page picked by the CASE
 * extra. Every branch then runs a connectivity check. The player view observes the activity
 * lifecycle and is released in onDestroy.
 */
package uz.murodjon_sattorov.namozoqishniorganish.ui.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import uz.murodjon_sattorov.namozoqishniorganish.R;

public class LoadPrayerActivity extends AppCompatActivity
{
    /**
     * Set in onCreate before any loader runs, because the loaders and onDestroy all use it.
     */
    YouTubePlayerView youTubePlayerView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_preyer);

        // Set status bar color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            // From API 23, getColor takes the theme. API 21 and 22 use the older overload. Below
            // API 21 the status bar colour is left alone.
            getWindow().setStatusBarColor(getResources().getColor(R.color.black, getTheme()));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            getWindow().setStatusBarColor(getResources().getColor(R.color.black));
        }

        // Getting intent data and setting value
        String manId = getIntent().getStringExtra("VALUE");
        // Only the first non-null of VALUE, VALUE_W and VALUE_P decides the branch below. Any
        // later ones are ignored.
        String woId = getIntent().getStringExtra("VALUE_W");
        String publicId = getIntent().getStringExtra("VALUE_P");
        int aCase = getIntent().getIntExtra("CASE", 0);
        /////////// ids/////////////

        TextView hashTag = findViewById(R.id.hash_tag);
        TextView title = findViewById(R.id.title_name);

        youTubePlayerView = findViewById(R.id.youtube_player_view);
        // Registering the view as a lifecycle observer lets the player library follow this
        // activity's lifecycle events.
        getLifecycle().addObserver(youTubePlayerView);

        WebView webView = findViewById(R.id.web_view);

        // JavaScript stays enabled for every page loaded into this WebView, including the asset
        // pages chosen below.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // If none of the three id extras is present, the final else still runs, and publicId is
        // null when it reaches cueVideo.
        if (manId != null)
        {
            loadManUI(manId, hashTag, title, webView, aCase);
            // The connectivity check only shows a message. The page and player were already
            // requested by the loader just before it.
            noInternet(webView);
        } else if (woId != null)
        {
            loadWomanUI(woId, hashTag, title, webView, aCase);
            noInternet(webView);
        } else
        {
            loadPublicUI(publicId, hashTag, title, webView, aCase);
            noInternet(webView);
        }

        youTubePlayerView.enterFullScreen();
        youTubePlayerView.exitFullScreen();
    }

    private void loadManUI(String videoId, TextView hashTag, TextView title, WebView webView, int aCase)
    {
        // cueVideo runs only inside onReady, so the video is cued at second 0 once the player
        // exists rather than during onCreate.
        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener()
        {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer)
            {
                youTubePlayer.cueVideo(videoId, 0);
            }
        });
        // This branch reads the HASH_TAG and AUTHOR extras.
        hashTag.setText(getIntent().getStringExtra("HASH_TAG"));
        title.setText(getIntent().getStringExtra("AUTHOR"));

        // CASE 0 loads azan.html, and 1 to 7 load a1.html through a7.html. Any other value shows a
        // toast and loads no page.
        switch (aCase)
        {
            case 0:
                webView.loadUrl("file:///android_asset/azan.html");
                break;
            case 1:
                webView.loadUrl("file:///android_asset/a1.html");
                break;
            case 2:
                webView.loadUrl("file:///android_asset/a2.html");
                break;
            case 3:
                webView.loadUrl("file:///android_asset/a3.html");
                break;
            case 4:
                webView.loadUrl("file:///android_asset/a4.html");
                break;
            case 5:
                webView.loadUrl("file:///android_asset/a5.html");
                break;
            case 6:
                webView.loadUrl("file:///android_asset/a6.html");
                break;
            case 7:
                webView.loadUrl("file:///android_asset/a7.html");
                break;
            default:
                Toast.makeText(LoadPrayerActivity.this, "No item selected", Toast.LENGTH_SHORT).show();
        }
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing URLs
        // to another app.
        webView.setWebViewClient(new WebViewClient());
    }

    private void loadWomanUI(String woId, TextView hashTag, TextView title, WebView webView, int aCase)
    {
        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener()
        {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer)
            {
                youTubePlayer.cueVideo(woId, 0);
            }
        });
        // This branch reads the _W keys for both the hashtag and the author.
        hashTag.setText(getIntent().getStringExtra("HASH_TAG_W"));
        title.setText(getIntent().getStringExtra("AUTHOR_W"));

        // Cases 3, 5 and 7 load the same a3, a5 and a7 pages as loadManUI, and the other cases use
        // women.html or the w pages. A CASE outside 0 to 7 loads nothing and shows no toast.
        switch (aCase)
        {
            case 0:
                webView.loadUrl("file:///android_asset/women.html");
                break;
            case 1:
                webView.loadUrl("file:///android_asset/w1.html");
                break;
            case 2:
                webView.loadUrl("file:///android_asset/w2.html");
                break;
            case 3:
                webView.loadUrl("file:///android_asset/a3.html");
                break;
            case 4:
                webView.loadUrl("file:///android_asset/w4.html");
                break;
            case 5:
                webView.loadUrl("file:///android_asset/a5.html");
                break;
            case 6:
                webView.loadUrl("file:///android_asset/w6.html");
                break;
            case 7:
                webView.loadUrl("file:///android_asset/a7.html");
                break;
        }
    }

    private void loadPublicUI(String publicId, TextView hashTag, TextView title, WebView webView, int aCase)
    {
        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener()
        {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer)
            {
                youTubePlayer.cueVideo(publicId, 0);
            }
        });
        // The hashtag comes from HASH_TAG_P, while the author comes from the plain AUTHOR key, the
        // same key loadManUI reads.
        hashTag.setText(getIntent().getStringExtra("HASH_TAG_P"));
        title.setText(getIntent().getStringExtra("AUTHOR"));

        // Only CASE 0 to 3 map to pages here: juma, hayit, musofir and janoza. Other values leave
        // the WebView empty.
        switch (aCase)
        {
            case 0:
                webView.loadUrl("file:///android_asset/juma.html");
                break;
            case 1:
                webView.loadUrl("file:///android_asset/hayit.html");
                break;
            case 2:
                webView.loadUrl("file:///android_asset/musofir.html");
                break;
            case 3:
                webView.loadUrl("file:///android_asset/janoza.html");
                break;
        }
    }

    private void noInternet(WebView webView)
    {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, so the null test
        // must come before the other two checks.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable();
        if (!isConnected)
        {
            // The WebView serves as the anchor Snackbar uses to find a parent view to show in.
            Snackbar.make(webView, "No internet connection", Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The player view was registered and given listeners in onCreate, and it is released here
        // when the activity is destroyed.
        youTubePlayerView.release();
    }
}
