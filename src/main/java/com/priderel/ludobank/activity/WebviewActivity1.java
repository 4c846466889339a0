/*
 * Shows a toolbar whose up arrow leaves the screen, above a WebView that runs JavaScript and loads
 * one fixed page.
 */
package com.priderel.ludobank.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.priderel.ludobank.R;

import java.util.Objects;

public class WebviewActivity1 extends AppCompatActivity {
    private WebView webView1;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_webview1);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        this.webView1 = (WebView) findViewById(R.id.webView1);
        this.webView1.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link clicks inside this WebView instead of handing them to
        // an outside browser.
        this.webView1.setWebViewClient(new WebViewClient());
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // Throws here if the layout gave no action bar, rather than failing on the calls below.
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Back press ends the activity; it does not step back through WebView history.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        webView1.loadUrl("https://webview.example");
    }
}
