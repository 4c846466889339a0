package com.priderel.ludobank.activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.priderel.ludobank.R;
import com.priderel.ludobank.helper.Function;
import com.priderel.ludobank.helper.Preferences;

/**
 * A toolbar over a page from the app's server: the all-time leaderboard, the task pages and the
 * info pages differ only in layout, title and URL.
 */
public abstract class WebPageActivity extends AppCompatActivity {

    protected static final String PAGES_URL = "https://api.example/";

    /** The signed-in username, encoded for a query string (the task pages are per user). */
    protected String username() {
        return Uri.encode(Preferences.getInstance(this).getString("KEY_USERNAME"));
    }

    /** Sets the layout (ids toolbar, webView) and title, then loads url. */
    @SuppressLint("SetJavaScriptEnabled")
    protected void show(int layout, String title, String url) {
        setContentView(layout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links on the page open in this WebView, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        if (Function.checkNetworkConnection(this)) {
            webView.loadUrl(url);
        } else {
            Toast.makeText(getApplicationContext(), "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }
}
