/*
 * Shows a how-to or rules screen. onCreate sets the toolbar title, ties the YouTube player to the
 * activity lifecycle, then reads the document named by the constructor from the Firestore
 * collection howToPlay. While the read runs, the spinner shows and the content is invisible. On
 * success, the youtubeVideoUrl and webViewUrl fields each load on their own when present and not
 * empty, so a document may hold only one of them. Subclasses pass only a document id and a title.
 */
package com.priderel.ludobank.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.firestore.FirebaseFirestore;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.priderel.ludobank.R;

/**
 * How to play FF Free: a YouTube video and a web page, both named by the Firestore document
 * howToPlay/&lt;document&gt;, as on the rules screens. The other modes' how-to and rules screens,
 * and the Ludo hubs' how-to screens, extend it with their own document id and title.
 */
public class HowToPlayFffreeActivity extends AppCompatActivity {

    private static final String TAG = "HowToPlayActivity";

    /**
     * Fixed per class by the constructors and read once, in fetchDataFromFirestore.
     */
    private final String document, title;
    private YouTubePlayerView youTubePlayerView;
    private WebView rulesWebView;
    private ProgressBar progressBar;
    private LinearLayout contentContainer;

    public HowToPlayFffreeActivity() {
        this("howtoplayfffree", "How to play FF Free");
    }

    /**
     * Used by every subclass; the public constructor supplies the FF Free values.
     */
    protected HowToPlayFffreeActivity(String document, String title) {
        this.document = document;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ffsolorules);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(title);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        youTubePlayerView = findViewById(R.id.youtube_player_view);
        rulesWebView = findViewById(R.id.rules_webView);
        progressBar = findViewById(R.id.progressBar);
        contentContainer = findViewById(R.id.content_container);
        // Registering the view as an observer lets the player follow the activity's lifecycle
        // events.
        getLifecycle().addObserver(youTubePlayerView);
        // The views must be found before the fetch, because its callbacks write to them.
        fetchDataFromFirestore();
    }

    private void fetchDataFromFirestore() {
        progressBar.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the content's space in the layout while it is hidden.
        contentContainer.setVisibility(View.INVISIBLE);

        FirebaseFirestore.getInstance().collection("howToPlay").document(document).get().addOnSuccessListener(documentSnapshot -> {
            progressBar.setVisibility(View.GONE);
            // A missing document hides the spinner but leaves the content invisible, so only the
            // toast is seen.
            if (documentSnapshot.exists()) {
                contentContainer.setVisibility(View.VISIBLE);
                String videoUrl = documentSnapshot.getString("youtubeVideoUrl");
                String webUrl = documentSnapshot.getString("webViewUrl");
                if (videoUrl != null && !videoUrl.isEmpty()) {
                    loadYoutubeVideoFromUrl(videoUrl);
                }
                if (webUrl != null && !webUrl.isEmpty()) {
                    loadWebViewContent(webUrl);
                }
            } else {
                Toast.makeText(this, "Content not found.", Toast.LENGTH_SHORT).show();
            }
        }).addOnFailureListener(e -> {
            // On failure the content also stays invisible, and the error is logged with its stack
            // trace.
            progressBar.setVisibility(View.GONE);
            Log.e(TAG, "Error fetching data", e);
            Toast.makeText(this, "Failed to load data.", Toast.LENGTH_SHORT).show();
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadWebViewContent(String url) {
        // JavaScript is enabled for the page. A plain WebViewClient keeps link navigation inside
        // this view.
        rulesWebView.getSettings().setJavaScriptEnabled(true);
        rulesWebView.setWebViewClient(new WebViewClient());
        rulesWebView.loadUrl(url);
    }

    private void loadYoutubeVideoFromUrl(String url) {
        // The id is parsed by Ffcs4vs4Rules. A null result means the address was not recognised,
        // so no player listener is added.
        String videoId = Ffcs4vs4Rules.extractVideoIdFromUrl(url);
        if (videoId == null) {
            Toast.makeText(this, "Invalid YouTube URL provided.", Toast.LENGTH_LONG).show();
            return;
        }
        // The video is loaded only once the player reports it is ready, starting at 0 seconds.
        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                youTubePlayer.loadVideo(videoId, 0f);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released after the activity's own teardown, freeing its resources.
        youTubePlayerView.release();
    }
}
