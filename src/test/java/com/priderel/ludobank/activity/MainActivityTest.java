/*
 * Tests the main screen's bottom navigation and how the screen reacts when a game hub brings it
 * back. shown idles the main looper so pending fragment transactions are committed, then returns
 * the fragment in R.id.mainContainer; every check on the visible page goes through it. The second
 * test keeps the ActivityController so it can deliver a new intent to the same instance, the way
 * another screen starting MainActivity with CLEAR_TOP and SINGLE_TOP would.
 */
package com.priderel.ludobank.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.priderel.ludobank.BackendTest;
import com.priderel.ludobank.R;
import com.priderel.ludobank.fragment.HomeFragment;
import com.priderel.ludobank.fragment.SettingFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The hub: the bottom bar's three items, and the way back from a game hub's home button. */
public class MainActivityTest extends BackendTest {

    private static Object shown(MainActivity main) {
        // Fragment swaps are posted to the main looper. Without idling, the previous fragment
        // would still be found.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    @Test
    public void theBottomBarSwitchesHomeAndMoreAndOpensTheLeaderboard() {
        signIn("1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(main) instanceof HomeFragment);
        BottomNavigationView bar = main.findViewById(R.id.navigationView);

        bar.setSelectedItemId(R.id.navigation_more);
        assertTrue(shown(main) instanceof SettingFragment);
        bar.setSelectedItemId(R.id.navigation_leaderboard);
        // The leaderboard item starts a separate screen instead of swapping a fragment.
        assertEquals(AllLeaderBoard.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Selection stays on More, so the leaderboard is never marked as the current tab and the
        // More page remains shown.
        assertEquals(R.id.navigation_more, bar.getSelectedItemId());
        assertTrue(shown(main) instanceof SettingFragment);
    }

    @Test
    public void aGameHubsHomeButtonBringsBackHome() {
        signIn("1");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((BottomNavigationView) main.findViewById(R.id.navigationView)).setSelectedItemId(R.id.navigation_more);
        assertTrue(shown(main) instanceof SettingFragment);

        // as FffreeActivity's home button sends it
        controller.newIntent(new Intent(main, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        // Receiving that intent switches both the page and the bar's selected item back to Home.
        assertTrue(shown(main) instanceof HomeFragment);
        assertEquals(R.id.navigation_home, ((BottomNavigationView) main.findViewById(R.id.navigationView)).getSelectedItemId());
    }
}
