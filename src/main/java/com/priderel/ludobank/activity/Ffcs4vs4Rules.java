/*
 * Shows the 4 vs 4 match rules by reading one Firestore document and passing its two fields to a
 * YouTube player and a WebView. onCreate binds the views, sets up the toolbar, ties the player to
 * the activity lifecycle and then starts the fetch. The success listener hands the video link to
 * loadYoutubeVideoFromUrl, which turns it into an ID with extractVideoIdFromUrl, and hands the
 * page link to loadWebViewContent. The player is released in onDestroy.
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

public class Ffcs4vs4Rules extends AppCompatActivity {

    private static final String TAG = "HowToPlayActivity";

    private YouTubePlayerView youTubePlayerView;
    private WebView rulesWebView;
    private ProgressBar progressBar;
    private LinearLayout contentContainer;
    private FirebaseFirestore db;

    // Helper method to extract video ID from various YouTube URL formats
    public static String extractVideoIdFromUrl(String url) {
        String pattern = "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*";
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(url);
        return matcher.find() ? matcher.group() : null;
    }

    private void fetchDataFromFirestore() {
        progressBar.setVisibility(View.VISIBLE);
        // INVISIBLE, unlike GONE, keeps the container's space in the layout while loading; if the
        // document is missing or the read fails, the container stays invisible and only the
        // spinner is hidden.
        contentContainer.setVisibility(View.INVISIBLE);

        db.collection("howToPlay").document("ffcs4vs4rules").get().addOnSuccessListener(documentSnapshot -> {
            progressBar.setVisibility(View.GONE);
            if (documentSnapshot.exists()) {
                contentContainer.setVisibility(View.VISIBLE);

                String videoUrl = documentSnapshot.getString("youtubeVideoUrl");
                String webUrl = documentSnapshot.getString("webViewUrl");

                // Each field is optional: a blank or absent value only leaves that view empty, so
                // a document with just a page link still shows the page.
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
            progressBar.setVisibility(View.GONE);
            Log.e(TAG, "Error fetching data", e);
            Toast.makeText(this, "Failed to load data.", Toast.LENGTH_SHORT).show();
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
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to an external browser.
        rulesWebView.setWebViewClient(new WebViewClient());
        rulesWebView.loadUrl(url);
    }

    private void loadYoutubeVideoFromUrl(String url) {
        String videoId = extractVideoIdFromUrl(url);
        if (videoId == null) {
            Toast.makeText(this, "Invalid YouTube URL provided.", Toast.LENGTH_LONG).show();
            return;
        }
        // The ID is loaded only after the player reports that it is ready, starting at 0 seconds;
        // a link with no extractable ID has already returned with a toast.
        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                youTubePlayer.loadVideo(videoId, 0f);
            }
        });
    }

    private void setupToolbar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("FF CS 4vs4 match rules");
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ffsolorules);
        initializeViews();
        setupToolbar();
        db = FirebaseFirestore.getInstance();
        // Registering the player as a lifecycle observer lets it follow this activity's state;
        // this has to come after initializeViews, which assigns youTubePlayerView.
        getLifecycle().addObserver(youTubePlayerView);
        fetchDataFromFirestore();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's resources when the screen is destroyed, after the superclass
        // teardown.
        youTubePlayerView.release();
    }
}
