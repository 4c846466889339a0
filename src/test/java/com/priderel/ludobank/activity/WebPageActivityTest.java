/*
 * Opens each web page screen as user 1 and reads the URL its WebView was told to load. The test
 * then fetches that URL itself and checks that the body holds the expected texts in the given
 * order. assertLoads is the shared path. The info-page test calls it four times on the same screen
 * with different page keys, and the task pages carry the signed-in username as a query parameter.
 */
package com.priderel.ludobank.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.priderel.ludobank.BackendTest;
import com.priderel.ludobank.R;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The web page screens load the server's page: all-time leaderboard, tasks, info pages. */
public class WebPageActivityTest extends BackendTest {

    /** Opens screen (with PAGE_KEY pageKey if not null), checks the URL its WebView loaded, and that the server's
     *  page there holds the texts in this order. */
    private void assertLoads(Class<? extends Activity> screen, String pageKey, String url, String... inOrder) throws Exception {
        signIn("1");
        // A null pageKey still puts a PAGE_KEY extra into the intent, with a null value.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("PAGE_KEY", pageKey);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // The WebView shadow records the requested URL instead of rendering it, so this checks
        // what the screen asked for.
        assertEquals(url, shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        String page;
        // The body is fetched straight from the server, so the text check covers what the server
        // returns for that URL, apart from the WebView.
        try (InputStream in = new URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        int at = 0;
        for (String text : inOrder) {
            // Each search starts where the previous match began, so the texts must appear in
            // order. With texts A then B, a B found only before A fails.
            at = page.indexOf(text, at);
            // indexOf gives -1 when the text is missing from that point on. The message carries
            // the whole page to show what was served.
            assertTrue(text + " in " + page, at >= 0);
        }
    }

    @Test
    public void allTimeLeaderboardRanksAllWinners() throws Exception {
        assertLoads(AllLeaderBoard.class, null, "https://api.example/leaderboard/all_leaderboard.php",
                "Nila Akter", "৳285", "Rahim Uddin", "৳175", "Karim Ali", "৳40");
    }

    @Test
    public void gameTaskShowsMyProgress() throws Exception {
        assertLoads(GameTask.class, null, "https://api.example/task/game_task.php?username=rahim", "Play 5 matches", "2/5");
    }

    @Test
    public void referTaskShowsMyProgress() throws Exception {
        assertLoads(ReferTask.class, null, "https://api.example/task/refer_task.php?username=rahim", "Refer 3 friends", "2/3");
    }

    @Test
    public void visitEarnShowsTheVisitTasks() throws Exception {
        assertLoads(VisitEarn.class, null, "https://api.example/task/visit_earn.php?username=rahim", "Visit our Facebook page");
    }

    @Test
    public void eachInfoPageKeyLoadsItsPage() throws Exception {
        assertLoads(WebviewActivity.class, "Privacy Policy", "https://api.example/pages/page.php?name=privacy", "Privacy Policy");
        assertLoads(WebviewActivity.class, "Rules Page", "https://api.example/pages/page.php?name=rules", "Rules");
        assertLoads(WebviewActivity.class, "About Us", "https://api.example/pages/page.php?name=about", "About Us");
        // The page is HTML, so the ampersand is matched in its escaped entity form.
        assertLoads(WebviewActivity.class, "Terms And Conditons", "https://api.example/pages/page.php?name=terms", "Terms &amp; Conditions");
    }
}
