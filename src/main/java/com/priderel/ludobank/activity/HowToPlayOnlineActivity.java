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
 * How to play online Ludo: the rules screens' pattern (FffreeRules), a YouTube video and a web
 * page whose URLs come from Firestore howToPlay/{documentId()}. HowToPlayTournamentActivity
 * is the same screen with another document and title.
 */
public class HowToPlayOnlineActivity extends AppCompatActivity {

    private static final String TAG = "HowToPlayActivity";

    private YouTubePlayerView youTubePlayerView;
    private WebView rulesWebView;
    private ProgressBar progressBar;
    private LinearLayout contentContainer;

    protected String documentId() {
        return "howtoplayonline";
    }

    protected String title() {
        return "How to play Online Ludo";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_play_online);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(title());
        }
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        youTubePlayerView = findViewById(R.id.youtube_player_view);
        rulesWebView = findViewById(R.id.rules_webView);
        progressBar = findViewById(R.id.progressBar);
        contentContainer = findViewById(R.id.content_container);
        getLifecycle().addObserver(youTubePlayerView);

        fetchDataFromFirestore();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        youTubePlayerView.release();
    }

    private void fetchDataFromFirestore() {
        progressBar.setVisibility(View.VISIBLE);
        contentContainer.setVisibility(View.INVISIBLE);

        FirebaseFirestore.getInstance().collection("howToPlay").document(documentId()).get()
                .addOnSuccessListener(documentSnapshot -> {
                    progressBar.setVisibility(View.GONE);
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
                        Toast.makeText(this, "Content not found.", Toast.LENGTH_SHORT).show();
                    }
                })
                .addOnFailureListener(e -> {
                    progressBar.setVisibility(View.GONE);
                    Log.e(TAG, "Error fetching data", e);
                    Toast.makeText(this, "Failed to load data.", Toast.LENGTH_SHORT).show();
                });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadWebViewContent(String url) {
        rulesWebView.getSettings().setJavaScriptEnabled(true);
        rulesWebView.setWebViewClient(new WebViewClient());
        rulesWebView.loadUrl(url);
    }

    private void loadYoutubeVideoFromUrl(String youtubeUrl) {
        String videoId = FffreeRules.extractVideoIdFromUrl(youtubeUrl);
        if (videoId == null) {
            Toast.makeText(this, "Invalid YouTube URL provided.", Toast.LENGTH_LONG).show();
            return;
        }
        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                youTubePlayer.loadVideo(videoId, 0);
            }
        });
    }
}
