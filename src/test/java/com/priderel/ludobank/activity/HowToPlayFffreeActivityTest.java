/*
 * Checks that every rules and how-to screen loads the page its backend entry names into the shared
 * WebView with id R.id.rules_webView. SCREENS pairs each activity class with a page key. The
 * single test starts each screen, waits until the shadowed WebView records a load, and compares
 * that URL with one built from the key.
 */
package com.priderel.ludobank.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.priderel.ludobank.BackendTest;
import com.priderel.ludobank.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Every mode's rules and how-to screens, and the Ludo hubs' how-to screens, load the page their Firestore howToPlay document names. */
public class HowToPlayFffreeActivityTest extends BackendTest {

    /**
     * Each row is {activity class, page key}. Only the key varies in the expected URL, so covering
     * another screen takes one more row and no new test code.
     */
    private static final Object[][] SCREENS = {
            {FfsolofullmapRules.class, "ffsolofullmaprules"}, {FfduofullmapRules.class, "ffduofullmaprules"},
            {FfsurvivalRules.class, "ffsurvivalrules"}, {FflonewolfRules.class, "fflonewolfrules"},
            {Ffcs4vs4Rules.class, "ffcs4vs4rules"}, {Ffcs6vs6Rules.class, "ffcs6vs6rules"}, {FffreeRules.class, "fffreerules"},
            {HowToPlayFfsolofullmapActivity.class, "howtoplayffsolofullmap"}, {HowToPlayFfduofullmapActivity.class, "howtoplayffduofullmap"},
            {HowToPlayFfsurvivalActivity.class, "howtoplayffsurvival"}, {HowToPlayFflonewolfActivity.class, "howtoplayfflonewolf"},
            {HowToPlayFfcs4vs4Activity.class, "howtoplayffcs4vs4"}, {HowToPlayFfcs6vs6Activity.class, "howtoplayffcs6vs6"},
            {HowToPlayFffreeActivity.class, "howtoplayfffree"},
            {HowToPlayOnlineActivity.class, "howtoplayonline"}, {HowToPlayTournamentActivity.class, "howtoplaytournament"},
    };

    @Test
    public void eachScreenLoadsItsDocumentsPage() throws Exception {
        for (Object[] screen : SCREENS) {
            // setup() runs create, start and resume, so the screen has already asked for its page
            // when the WebView is looked up.
            Activity page = Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
            WebView web = page.findViewById(R.id.rules_webView);
            // The page address arrives asynchronously, so the test polls until a load is recorded.
            // Asserting right away would read null.
            waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
            assertEquals("https://api.example/rules/" + screen[1] + ".html", shadowOf(web).getLastLoadedUrl());
        }
    }
}
