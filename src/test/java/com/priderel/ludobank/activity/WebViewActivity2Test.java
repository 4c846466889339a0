/*
 * Starts WebViewActivity2 with a URL in its "url" extra and, without signing in first, checks that
 * the screen's WebView was asked to load exactly that URL.
 */
package com.priderel.ludobank.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.priderel.ludobank.BackendTest;
import com.priderel.ludobank.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class WebViewActivity2Test extends BackendTest {

    @Test
    public void showsThePageOfTheUrlExtra() {
        String url = "https://backend.example/notification/notifications.php?username=rahim";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity2.class).putExtra("url", url);
        WebViewActivity2 screen = Robolectric.buildActivity(WebViewActivity2.class, intent).setup().get();
        // The shadow keeps the last URL handed to the WebView, so equality shows the extra is used
        // unchanged.
        assertEquals(url, shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
