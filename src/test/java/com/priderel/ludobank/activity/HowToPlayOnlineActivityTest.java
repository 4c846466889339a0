package com.priderel.ludobank.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.priderel.ludobank.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The two Ludo how-to pages show the web page their Firestore howToPlay document names. */
@RunWith(RobolectricTestRunner.class)
public class HowToPlayOnlineActivityTest {

    private static void assertShows(Class<? extends AppCompatActivity> screen, String title, String url) {
        AppCompatActivity activity = Robolectric.buildActivity(screen).setup().get();
        assertEquals(title, activity.getSupportActionBar().getTitle().toString());
        WebView page = activity.findViewById(R.id.rules_webView);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void onlineHowToShowsItsPage() {
        assertShows(HowToPlayOnlineActivity.class, "How to play Online Ludo", "https://ludo-api.example/how-to-play/online.html");
    }

    @Test
    public void tournamentHowToShowsItsPage() {
        assertShows(HowToPlayTournamentActivity.class, "How to play Tournaments", "https://api.example/how-to-play/tournament.html");
    }
}
