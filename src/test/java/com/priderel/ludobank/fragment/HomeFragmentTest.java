/*
 * Starts MainActivity as user 1 with the auto-login preference set, and checks home. The first
 * test waits for the banners, the withdrawals list and a counter. It then compares thirteen
 * counters with the seed's counts and checks the top withdrawal row. The second test selects each
 * tab from last to first, checking which sections show, then lays out the page and scrolls to the
 * task section to see the tab follow. The third test clicks each card and checks that the screen
 * it starts is declared.
 */
package com.priderel.ludobank.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.priderel.ludobank.BackendTest;
import com.priderel.ludobank.R;
import com.priderel.ludobank.activity.*;
import com.priderel.ludobank.helper.Preferences;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Home as MainActivity shows it after an auto-login: served banners, counters and withdrawals, tabs, cards. */
public class HomeFragmentTest extends BackendTest {

    private MainActivity home() {
        signIn("1");
        // The preference is written before the activity is built, so it is already in place when
        // the activity starts.
        Preferences.getInstance(RuntimeEnvironment.getApplication()).setString("KEY_IS_AUTO_LOGIN", "1");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheServedBannersCountersAndRecentWithdrawals() throws Exception {
        View main = home().getWindow().getDecorView();
        ViewPager banners = main.findViewById(R.id.viewPager);
        RecyclerView withdrawals = main.findViewById(R.id.recyclerView_withdrawals);
        // All three are awaited. The online counter reading 3 shows that the counter data has
        // arrived.
        waitUntil(() -> banners.getAdapter() != null && withdrawals.getAdapter() != null && text(main, R.id.counter_online_ludo).equals("3"));
        assertEquals(2, banners.getAdapter().getCount());

        // seed: upcoming FF matches per mode, Ludo matches, open tournaments, tasks per type
        int[] ids = {R.id.counter_ffsoloFullmap, R.id.counter_ffduofullmap, R.id.counter_ffSurvival, R.id.counter_fflonewolf,
                R.id.counter_ffcs4vs4, R.id.counter_ffcs6vs6, R.id.counter_fffreematch, R.id.counter_online_ludo,
                R.id.counter_ludo_king, R.id.counter_tournament, R.id.counter_game_task, R.id.counter_refer_task,
                R.id.counter_withdraw_todeposit};
        // Counts pair with ids by index, so the two arrays must keep the same order.
        String[] counts = {"2", "1", "0", "0", "0", "0", "1", "3", "0", "2", "1", "1", "1"};
        for (int i = 0; i < ids.length; i++) assertEquals(counts[i], text(main, ids[i]));

        layout(main);
        // Three rows make up all the seeded withdrawals.
        assertEquals(3, withdrawals.getChildCount()); // everyone's, newest first, numbers masked
        assertEquals("Nila Akter", text(withdrawals.getChildAt(0), R.id.tv_user_name));
        assertEquals("Rocket - 019*****003", text(withdrawals.getChildAt(0), R.id.tv_method_number));
    }

    @Test
    public void theTabsShowOneSectionOrAllAndFollowTheScroll() {
        MainActivity main = home();
        TabLayout tabs = main.findViewById(R.id.tabLayout_static);
        int[] sections = {R.id.games_grid_layout, R.id.esports_grid_layout, R.id.task_earn_grid_layout,
                R.id.leaderboard_grid_layout, R.id.section_withdraw};
        // Tab 0 shows every section, and tab n shows only section n-1. For tab 3, only index 2,
        // the task grid, is visible. Counting down ends on tab 0, so the scroll below starts with
        // every section shown.
        for (int tab = 5; tab >= 0; tab--) {
            tabs.getTabAt(tab).select();
            for (int s = 0; s < sections.length; s++) {
                boolean shown = tab == 0 || tab == s + 1;
                assertEquals("tab " + tab + " section " + s, shown ? View.VISIBLE : View.GONE, main.findViewById(sections[s]).getVisibility());
            }
        }

        // scrolling to a section selects its tab and keeps every section shown
        View page = main.getWindow().getDecorView();
        // The page needs a real size before scrolling, or every section would sit at top 0 and the
        // scroll would do nothing.
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 800);
        // Idling the main looper runs the layout and listener work that was posted, before the
        // scroll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The task header is section index 2, so reaching it must select tab 3.
        main.findViewById(R.id.nested_scroll_view).scrollTo(0, main.findViewById(R.id.header_task_earn).getTop());
        assertEquals(3, tabs.getSelectedTabPosition());
        for (int section : sections) assertEquals(View.VISIBLE, main.findViewById(section).getVisibility());
    }

    @Test
    public void eachCardOpensItsScreen() {
        MainActivity main = home();
        Object[][] cards = {{R.id.ludoKingCard, LudokinggameActivity.class}, {R.id.onlineLudoCard, OnlinegameActivity.class},
                {R.id.tournamentCard, TournamentgameActivity.class}, {R.id.ffsoloFullmap, FfsolofullmapActivity.class},
                {R.id.ffduofullmap, FfduofullmapActivity.class}, {R.id.ffSurvival, FfsurvivalActivity.class},
                {R.id.fflonewolf, FflonewolfActivity.class}, {R.id.ffcs4vs4, Ffcs4vs4Activity.class},
                {R.id.ffcs6vs6, Ffcs6vs6Activity.class}, {R.id.fffreematch, FffreeActivity.class},
                {R.id.gameTask, GameTask.class}, {R.id.referTask, ReferTask.class}, {R.id.withdrawTodeposit, VisitEarn.class},
                {R.id.weeklyLeaderboardButton, WeeklyLeaderBoard.class}, {R.id.referLeaderboardButton, ReferLeaderBoard.class},
                {R.id.allTimeLeaderboardButton, AllLeaderBoard.class}, {R.id.tv_see_all, WithdrawHistoryActivity.class}};
        for (Object[] card : cards) {
            main.findViewById((int) card[0]).performClick();
            // getNextStartedActivity consumes the intent, so each click is checked against its own
            // start.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) card[1]).getName(), started.getComponent().getClassName());
            // resolveActivity finds the intent only when the screen is declared in the manifest.
            assertNotNull("declared", main.getPackageManager().resolveActivity(started, 0));
        }
    }
}
