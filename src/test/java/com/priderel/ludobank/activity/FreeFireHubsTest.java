/*
 * Every test walks all seven hub activities in the HUBS table within one method, opening each for
 * seed user 1 and waiting for its balance before acting. The tests check the tab fragment and the
 * periodic balance refresh, the screens and extras each button starts, that a refresh or a join's
 * RESULT_OK reloads the upcoming tab, and that destroying a hub ends its Volley dispatcher
 * threads. The same BackendServer serves the whole loop, so store changes made for one hub are
 * undone or overwritten before the next.
 */
package com.priderel.ludobank.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkDispatcher;
import com.priderel.ludobank.BackendTest;
import com.priderel.ludobank.R;
import com.priderel.ludobank.activity.update.UddoktaPaymentActivity;
import com.priderel.ludobank.fragment.Ffcs4vs4Fragment;
import com.priderel.ludobank.fragment.Ffcs6vs6Fragment;
import com.priderel.ludobank.fragment.FfduofullmapFragment;
import com.priderel.ludobank.fragment.FffreeFragment;
import com.priderel.ludobank.fragment.FflonewolfFragment;
import com.priderel.ludobank.fragment.FfsolofullmapFragment;
import com.priderel.ludobank.fragment.FfsurvivalFragment;
import com.priderel.ludobank.utils.MySingleton;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The seven Free Fire hubs around their tabs: balance, notifications, deposit, how-to, rules, refresh, home. */
public class FreeFireHubsTest extends BackendTest {

    /** Per hub: its class, the server's name for its mode, its tab host, how-to and rules screens, its server. */
    private static final Object[][] HUBS = {
            {FfsolofullmapActivity.class, "solo", FfsolofullmapFragment.class, HowToPlayFfsolofullmapActivity.class, FfsolofullmapRules.class, "backend.example"},
            {FfduofullmapActivity.class, "duo", FfduofullmapFragment.class, HowToPlayFfduofullmapActivity.class, FfduofullmapRules.class, "backend.example"},
            {FfsurvivalActivity.class, "survival", FfsurvivalFragment.class, HowToPlayFfsurvivalActivity.class, FfsurvivalRules.class, "backend.example"},
            {FflonewolfActivity.class, "lonewolf", FflonewolfFragment.class, HowToPlayFflonewolfActivity.class, FflonewolfRules.class, "backend.example"},
            {Ffcs4vs4Activity.class, "cs4vs4", Ffcs4vs4Fragment.class, HowToPlayFfcs4vs4Activity.class, Ffcs4vs4Rules.class, "game-server.example"},
            {Ffcs6vs6Activity.class, "cs6vs6", Ffcs6vs6Fragment.class, HowToPlayFfcs6vs6Activity.class, Ffcs6vs6Rules.class, "game-server.example"},
            {FffreeActivity.class, "free", FffreeFragment.class, HowToPlayFffreeActivity.class, FffreeRules.class, "backend.example"},
    };

    /** Opens hub for user 1 (Rahim, 160.50 in all) and waits for its balance. */
    private AppCompatActivity open(Object[] hub) throws Exception {
        signIn("1");
        // The Class comes out of an Object array, so the cast is unchecked; setup drives the hub
        // through resume.
        AppCompatActivity activity = Robolectric.buildActivity((Class<? extends AppCompatActivity>) hub[0]).setup().get();
        // The seed balances total 160.50, shown after the currency sign and a space, with two
        // decimals.
        waitForBalance(activity, "৳ 160.50");
        return activity;
    }

    static void waitForBalance(AppCompatActivity hub, String text) throws InterruptedException {
        TextView balance = hub.findViewById(R.id.balance_text);
        // Polls because the hub fetches its balance asynchronously; only an exact text match ends
        // the wait.
        waitUntil(() -> text.equals(balance.getText().toString()));
    }

    /** Taps the view id and returns the screen it started. */
    static Intent tap(AppCompatActivity hub, int id) {
        hub.findViewById(id).performClick();
        // Pops the oldest started intent not yet read; it is null when the tap started nothing,
        // and screen() then throws.
        return shadowOf(hub).getNextStartedActivity();
    }

    static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void eachHubShowsItsTabsAndTheBalanceEveryFiveSeconds() throws Exception {
        for (Object[] hub : HUBS) {
            AppCompatActivity activity = open(hub);
            assertEquals(hub[2], activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
            // With deposit_bal at 40 the expected total drops by 60 to 100.50, so the seed deposit
            // is 100 and the other balances make 60.50; the restore below puts 100 back for the
            // next hub.
            server.store().user("1").put("deposit_bal", 40);
            // Advancing the main looper's clock by five seconds fires the hub's periodic balance
            // reload, whose answer is then awaited.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            waitForBalance(activity, "৳ 100.50");
            server.store().user("1").put("deposit_bal", 100);
        }
    }

    @Test
    public void eachHubsButtonsOpenTheirScreens() throws Exception {
        for (Object[] hub : HUBS) {
            AppCompatActivity activity = open(hub);
            Intent notifications = tap(activity, R.id.notificationFl);
            assertEquals(WebViewActivity2.class.getName(), screen(notifications));
            // The notification URL joins the hub's server host from HUBS with the signed-in
            // username as a query parameter.
            assertEquals("https://" + hub[5] + "/notification/notifications.php?username=rahim", notifications.getStringExtra("url"));
            assertEquals(UddoktaPaymentActivity.class.getName(), screen(tap(activity, R.id.balanceContainer)));
            assertEquals(((Class<?>) hub[3]).getName(), screen(tap(activity, R.id.how_to_play_button)));
            assertEquals(((Class<?>) hub[4]).getName(), screen(tap(activity, R.id.rules_button)));

            // MainActivityTest shows Home answering this intent in onNewIntent
            Intent home = tap(activity, R.id.home_button);
            assertEquals(MainActivity.class.getName(), screen(home));
            // Compared with equals, so any extra flag fails. CLEAR_TOP with SINGLE_TOP brings an
            // existing MainActivity forward instead of stacking a new one, and the hub finishes
            // itself.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, home.getFlags());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void refreshAndAJoinsResultReloadTheVisibleTab() throws Exception {
        for (Object[] hub : HUBS) {
            // Relabels every seeded match with this hub's mode, so the hub's upcoming query finds
            // them.
            for (Map<String, Object> match : server.store().table("ff_matches")) match.put("mode", hub[1]);
            AppCompatActivity activity = open(hub);
            RecyclerView upcoming = upcomingList(activity);
            int listed = upcoming.getAdapter().getItemCount();

            // Ids such as "98solo" start with 9, which the cleanup below relies on to remove only
            // the added rows.
            addMatch("98" + hub[1]);
            activity.findViewById(R.id.refresh_button).performClick();
            waitUntil(() -> upcoming.getAdapter().getItemCount() == listed + 1);

            // a card's Join opens the join screen for request 1001; its RESULT_OK comes back to the hub
            layout(upcoming);
            // Laying out first makes the list create its row views, so child 0 is the first card.
            upcoming.getChildAt(0).findViewById(R.id.btn_join).performClick();
            // The intent carries the request code that receiveResult uses to route RESULT_OK back
            // to the hub's onActivityResult.
            Intent join = shadowOf(activity).getNextStartedActivityForResult().intent;
            // Added before the result is delivered, so the reload it triggers lists two more rows
            // than the first count.
            addMatch("99" + hub[1]);
            shadowOf(activity).receiveResult(join, Activity.RESULT_OK, null);
            assertEquals("Refreshing match list...", ShadowToast.getTextOfLatestToast());
            waitUntil(() -> upcoming.getAdapter().getItemCount() == listed + 2);
            server.store().table("ff_matches").removeIf(match -> match.get("id").toString().startsWith("9"));
        }
    }

    @Test
    public void aClosedHubAndItsTabsLeaveNoRequestThreadsBehind() throws Exception {
        MySingleton.getInstance(RuntimeEnvironment.getApplication()); // the app's shared queue stays
        for (Object[] hub : HUBS) {
            for (Map<String, Object> match : server.store().table("ff_matches")) match.put("mode", hub[1]);
            // Taken after the shared queue exists, so its dispatchers count in the baseline and
            // only the threads of queues made by the hub or its tabs must disappear.
            long before = requestThreads();
            signIn("1");
            ActivityController<? extends AppCompatActivity> screen = Robolectric.buildActivity((Class<? extends AppCompatActivity>) hub[0]).setup();
            // Waiting for a filled list makes sure the hub's requests went out before it is
            // destroyed.
            upcomingList(screen.get());
            screen.pause().stop().destroy();
            waitUntil(() -> requestThreads() == before);
        }
    }

    private static long requestThreads() {
        // Counts live threads of Volley's NetworkDispatcher class across the whole process.
        return Thread.getAllStackTraces().keySet().stream().filter(thread -> thread instanceof NetworkDispatcher).count();
    }

    /** Adds an open match (a copy of the seed's first) under id. */
    private void addMatch(String id) {
        // A HashMap copy, so changing the id leaves the seed row untouched; the copy is shallow.
        Map<String, Object> added = new HashMap<>(server.store().find("ff_matches", "id", "1"));
        added.put("id", id);
        server.store().table("ff_matches").add(added);
    }

    /** The upcoming tab's list once it holds matches. */
    private static RecyclerView upcomingList(AppCompatActivity hub) throws InterruptedException {
        Fragment tabs = hub.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // A one-element array, since the lambda cannot assign a local variable.
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            // Laid out on every poll, so the tab pager creates its first page once the data has
            // arrived.
            layout(tabs.requireView());
            // The child fragment tagged f0 is taken as the upcoming tab; it is null or has no view
            // until its page is created.
            Fragment tab = tabs.getChildFragmentManager().findFragmentByTag("f0");
            list[0] = tab == null || tab.getView() == null ? null : tab.requireView().findViewById(R.id.recycler_view_matches);
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0;
        });
        return list[0];
    }
}
