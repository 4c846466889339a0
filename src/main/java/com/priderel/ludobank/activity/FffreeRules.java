/*
 * Shows the FF Free rules page from a single Firestore document that holds a YouTube link and a
 * web page link. The video plays in an embedded player and the page loads in a WebView. A progress
 * bar stands in for the content until the read returns, and each link is used only when it is
 * present and non-empty, so either part may stay blank. The player view is tied to the activity
 * lifecycle in onCreate and released in onDestroy.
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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FffreeRules extends AppCompatActivity {

    private static final String TAG = "HowToPlayActivity";

    private FirebaseFirestore db;

    private YouTubePlayerView youTubePlayerView;
    private WebView rulesWebView;
    private ProgressBar progressBar;
    private LinearLayout contentContainer;

    public static String extractVideoIdFromUrl(String url) {
        String videoIdRegex = "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*";
        Pattern compiledPattern = Pattern.compile(videoIdRegex);
        Matcher matcher = compiledPattern.matcher(url);
        if (matcher.find()) {
            return matcher.group();
        } else {
            return null;
        }
    }

    private void fetchDataFromFirestore() {
        progressBar.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the layout size fixed while the data loads.
        contentContainer.setVisibility(View.INVISIBLE);

        db.collection("howToPlay").document("fffreerules").get()
                .addOnSuccessListener(documentSnapshot -> {
                    progressBar.setVisibility(View.GONE);
                    // A missing document, like a failed read, leaves the content hidden and shows
                    // only a toast.
                    if (documentSnapshot.exists()) {
                        contentContainer.setVisibility(View.VISIBLE);
                        String youtubeVideoUrl = documentSnapshot.getString("youtubeVideoUrl");
                        String webViewUrl = documentSnapshot.getString("webViewUrl");

                        if (youtubeVideoUrl != null && !youtubeVideoUrl.isEmpty()) {
                            loadYoutubeVideoFromUrl(youtubeVideoUrl);
                        }
                        if (webViewUrl != null && !webViewUrl.isEmpty()) {
                            loadWebViewContent(webViewUrl);
                        }
                    } else {
                        Toast.makeText(FffreeRules.this, "Content not found.", Toast.LENGTH_SHORT).show();
                    }
                })
                .addOnFailureListener(e -> {
                    progressBar.setVisibility(View.GONE);
                    Log.e(TAG, "Error fetching data", e);
                    Toast.makeText(FffreeRules.this, "Failed to load data.", Toast.LENGTH_SHORT).show();
                });
    }

    private void initializeViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        youTubePlayerView = findViewById(R.id.youtube_player_view);
        rulesWebView = findViewById(R.id.rules_webView);
        progressBar = findViewById(R.id.progressBar);
        contentContainer = findViewById(R.id.content_container);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadWebViewContent(String url) {
        rulesWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        rulesWebView.setWebViewClient(new WebViewClient());
        rulesWebView.loadUrl(url);
    }

    private void loadYoutubeVideoFromUrl(String youtubeUrl) {
        String videoId = extractVideoIdFromUrl(youtubeUrl);
        if (videoId == null) {
            Toast.makeText(this, "Invalid YouTube URL provided.", Toast.LENGTH_LONG).show();
            return;
        }
        // The YouTubePlayer instance is only available in onReady, so the id is captured here and
        // loaded from the start, at second 0. An invalid URL returns before any listener is added.
        AbstractYouTubePlayerListener listener = new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                youTubePlayer.loadVideo(videoId, 0);
            }
        };
        youTubePlayerView.addYouTubePlayerListener(listener);
    }

    private void setupToolbar() {
        // Relies on initializeViews having already called setSupportActionBar; without that, the
        // action bar is null and the title and Up arrow are skipped.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("FF Free match rules");
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ffsolorules);

        initializeViews();
        setupToolbar();

        db = FirebaseFirestore.getInstance();

        // Lets the player view receive this activity's lifecycle events.
        getLifecycle().addObserver(youTubePlayerView);

        fetchDataFromFirestore();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player after the activity itself has been torn down.
        youTubePlayerView.release();
    }
}
