/*
 * Runs every test once for each of the seven match modes. show restarts the server and rewrites
 * the mode of every seeded match, so the chosen mode's tab host lists them all. It then signs in
 * user 1 and attaches that host to a plain activity. Cards are found through the current child
 * fragment of the ViewPager2 and its RecyclerView, polling until the titled card is laid out. The
 * tests cover each tab's listing, joining and refreshing, reloading after store edits, the room
 * dialog and the prize sheet.
 */
package com.priderel.ludobank.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.priderel.ludobank.BackendTest;
import com.priderel.ludobank.R;
import com.priderel.ludobank.activity.JoinMatchActivity;
import com.priderel.ludobank.activity.Joincs4vs4MatchActivity;
import com.priderel.ludobank.activity.Joincs6vs6MatchActivity;
import com.priderel.ludobank.activity.JoinduoMatchActivity;
import com.priderel.ludobank.activity.JoinfreeMatchActivity;
import com.priderel.ludobank.activity.JoinlonewolfMatchActivity;
import com.priderel.ludobank.activity.JoinsurvivalMatchActivity;
import com.priderel.ludobank.stub.BackendServer;
import com.priderel.ludobank.stub.Store;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The seven modes' tab hosts, each in a plain activity, against the backend stand-in. */
public class FfsolofullmapFragmentTest extends BackendTest {

    /** Per mode: the server's name for it, its tab host, join screen and room dialog. */
    private static final Object[][] MODES = {
            {"solo", FfsolofullmapFragment.class, JoinMatchActivity.class, RoomDetailsDialogFragment.class},
            {"duo", FfduofullmapFragment.class, JoinduoMatchActivity.class, RoomDetailsduoDialogFragment.class},
            {"survival", FfsurvivalFragment.class, JoinsurvivalMatchActivity.class, RoomDetailssurvivalDialogFragment.class},
            {"lonewolf", FflonewolfFragment.class, JoinlonewolfMatchActivity.class, RoomDetailslonewolfDialogFragment.class},
            {"cs4vs4", Ffcs4vs4Fragment.class, Joincs4vs4MatchActivity.class, RoomDetailscs4vs4DialogFragment.class},
            {"cs6vs6", Ffcs6vs6Fragment.class, Joincs6vs6MatchActivity.class, RoomDetailscs6vs6DialogFragment.class},
            {"free", FffreeFragment.class, JoinfreeMatchActivity.class, RoomDetailsfreeDialogFragment.class},
    };

    private AppCompatActivity host;
    /**
     * Each mode's host is cast to FfsolofullmapFragment in show, so all seven must be assignable
     * to it and share its refreshCurrentTab.
     */
    private FfsolofullmapFragment tabs;

    /** A fresh backend whose seed matches all belong to mode, and that mode's tabs on screen for user 1 (Rahim). */
    private void show(Object[] mode) throws Exception {
        // A new server for each mode undoes the previous pass's store edits, such as room fields,
        // the balance and history rows.
        server.stop();
        server = BackendServer.start();
        // Every seed match takes this mode's name, so the same titles appear whichever mode is
        // under test.
        for (Map<String, Object> match : server.store().table("ff_matches")) match.put("mode", mode[0]);
        signIn("1");
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The host is built reflectively, so each mode class needs a public no-argument
        // constructor.
        tabs = (FfsolofullmapFragment) ((Class<?>) mode[1]).getDeclaredConstructor().newInstance();
        // commitNow attaches the fragment synchronously, so its view exists when show returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commitNow();
    }

    /**
     * Switching without smooth scroll changes the tab at once, so the next card lookup sees the
     * new tab.
     */
    private void showTab(int position) {
        ((ViewPager2) tabs.requireView().findViewById(R.id.view_pager)).setCurrentItem(position, false);
    }

    /** The visible tab's card for the match titled title, or null while it is not listed. */
    private View findCard(String title) {
        // Layout runs first so that the pager creates the current tab's fragment and its view.
        layout(tabs.requireView());
        ViewPager2 pager = tabs.requireView().findViewById(R.id.view_pager);
        // The lookup relies on page fragments being tagged "f" plus the current item's position.
        Fragment tab = tabs.getChildFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
        // Null means the page or its view is not made yet. Callers treat that as not listed and
        // poll again.
        if (tab == null || tab.getView() == null) return null;
        RecyclerView list = tab.requireView().findViewById(R.id.recycler_view_matches);
        // Rows become children only after the list's own layout, so a card that is off screen
        // counts as not listed.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.tv_tournament_title).equals(title)) return list.getChildAt(i);
        }
        return null;
    }

    private View card(String title) throws InterruptedException {
        // findCard is called again after the wait because the wait condition gives only a boolean.
        waitUntil(() -> findCard(title) != null);
        return findCard(title);
    }

    /** Waits until the card titled title shows text in its view id. */
    private void waitForCardText(String title, int id, String text) throws InterruptedException {
        // The card is looked up afresh on each poll, because a reload may rebind or replace the
        // card view.
        waitUntil(() -> findCard(title) != null && text.equals(text(findCard(title), id)));
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    /**
     * The dialog is found by tag, so every mode's dialog must use the tag passed here. The cast to
     * T is unchecked.
     */
    private <T extends DialogFragment> T dialog(String tag) throws InterruptedException {
        waitUntil(() -> host.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (T) host.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void eachTabListsItsMatches() throws Exception {
        for (Object[] mode : MODES) {
            show(mode);
            View open = card("Solo Night");
            assertEquals("Join", text(open, R.id.btn_join));
            assertEquals("Full", text(card("Solo Morning Rush"), R.id.btn_join));
            // The mode name leads the failure message, so the failing mode can be told apart.
            assertEquals(mode[0] + " bar", 2, ((ProgressBar) card("Solo Morning Rush").findViewById(R.id.pb_spots)).getProgress()); // 2 of 2
            showTab(1);
            // In tab 1 the countdown view carries the room id and password instead of a time.
            assertEquals("Room ID: 884512 | Pass: ff2025", text(card("Solo Evening"), R.id.tv_countdown));
            showTab(2);
            String result = text(card("Solo Classic"), R.id.tv_countdown);
            // Only the two numbers between a colon and a bar and the trailing prize are checked,
            // not the labels around them.
            assertTrue(mode[0] + ": " + result, result.contains(": 2 |") && result.contains(": 5 |") && result.endsWith("৳175"));
        }
    }

    @Test
    public void joiningTakesTheFeeAndTheRefreshedCardShowsJoined() throws Exception {
        for (Object[] mode : MODES) {
            show(mode);
            card("Solo Night").findViewById(R.id.btn_join).performClick();
            // The join screen is started for result with request code 1001.
            ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
            assertEquals(1001, started.requestCode);
            assertEquals(((Class<?>) mode[2]).getName(), started.intent.getComponent().getClassName());

            // The join screen is built from the exact intent the host started, so it gets whatever
            // extras the card put there.
            Activity join = Robolectric.buildActivity((Class<? extends Activity>) mode[2], started.intent).setup().get();
            ((EditText) join.findViewById(R.id.et_game_id_name)).setText("RahimFF");
            // The reset makes sure the toast read after the click comes from this join, not from
            // an earlier mode's pass.
            ShadowToast.reset();
            join.findViewById(R.id.btn_join_now).performClick();
            // The join screen finishes once the server accepts the join.
            waitUntil(join::isFinishing);
            assertEquals("Joined successfully", ShadowToast.getTextOfLatestToast());
            assertEquals(Activity.RESULT_OK, shadowOf(join).getResultCode());
            assertEquals(80.0, Store.num(server.store().user("1"), "deposit_bal"), 0.001); // 100 less the fee of 20
            // The newest history row is the last one in the table.
            Map<String, Object> history = server.store().table("history").get(server.store().table("history").size() - 1);
            assertEquals(List.of("1", "game", "Joined Solo Night", 20.0, "Success"),
                    List.of(history.get("user_id"), history.get("type"), history.get("remark"), history.get("amount"), history.get("status")));

            tabs.refreshCurrentTab(); // what the hub does on RESULT_OK for request 1001
            // Joined shows only once the reloaded data counts user 1 as a player.
            waitForCardText("Solo Night", R.id.btn_join, "Joined");
        }
    }

    @Test
    public void refreshReloadsTheVisibleTab() throws Exception {
        for (Object[] mode : MODES) {
            show(mode);
            showTab(1);
            // The seed gives match 6 no room yet.
            assertEquals("Room ID: TBA | Pass: TBA", text(card("Clash Squad 4v4"), R.id.tv_countdown));
            // Editing the store row changes what the next request returns.
            server.store().find("ff_matches", "id", "6").put("room_id", "556677");
            server.store().find("ff_matches", "id", "6").put("room_password", "cs44");
            tabs.refreshCurrentTab();
            waitForCardText("Clash Squad 4v4", R.id.tv_countdown, "Room ID: 556677 | Pass: cs44");
        }
    }

    @Test
    public void roomDialogWaitsForTheRoomThenCopiesIt() throws Exception {
        for (Object[] mode : MODES) {
            show(mode);
            showTab(1);
            card("Clash Squad 4v4").findViewById(R.id.btn_room_details).performClick();
            // Every mode uses this same tag, so the class check below is what tells the seven
            // dialogs apart.
            DialogFragment room = dialog("RoomDetailsDialog");
            assertEquals(mode[3], room.getClass());
            TextView message = room.requireView().findViewById(R.id.tv_message_no_details);
            View refresh = room.requireView().findViewById(R.id.btn_refresh_room_details);
            // The message appears once the room request comes back without a room.
            waitUntil(() -> message.getVisibility() == View.VISIBLE);
            assertEquals("Room ID not found", message.getText().toString());
            assertEquals(View.VISIBLE, refresh.getVisibility());

            server.store().find("ff_matches", "id", "6").put("room_id", "556677");
            server.store().find("ff_matches", "id", "6").put("room_password", "cs44");
            // Refresh asks the server again, so the room just set in the store is shown.
            refresh.performClick();
            TextView roomId = room.requireView().findViewById(R.id.tv_room_id);
            waitUntil(() -> "556677".equals(roomId.getText().toString()));
            assertEquals("cs44", ((TextView) room.requireView().findViewById(R.id.tv_room_password)).getText().toString());
            room.requireView().findViewById(R.id.iv_copy_id).performClick();
            ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
            // The copy icon puts just the room id on the clipboard.
            assertEquals("556677", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        }
    }

    @Test
    public void prizeSheetListsRanksAndThePerKillPrize() throws Exception {
        for (Object[] mode : MODES) {
            show(mode);
            // Three ranked prizes plus twenty of 10 give twenty-three rank rows, at indexes 0 to
            // 22. The "p=5" entry adds the per-kill row at index 23.
            server.store().find("ff_matches", "id", "1").put("prize_details", "300,150,50" + ",10".repeat(20) + ",p=5");
            card("Solo Night").findViewById(R.id.btn_prize_details).performClick();
            LinearLayout rows = dialog("FFPrizeDetailsBottomSheet").requireView().findViewById(R.id.prize_list_container);
            assertEquals("👑  Winner - 300 Taka", ((TextView) rows.getChildAt(0)).getText().toString());
            // Past the teens, ranks ending in 1 and 3 take "st" and "rd", as the 21st and 23rd
            // rows show.
            assertEquals("🏆  21st Position - 10 Taka", ((TextView) rows.getChildAt(20)).getText().toString());
            assertEquals("🏆  23rd Position - 10 Taka", ((TextView) rows.getChildAt(22)).getText().toString());
            assertEquals("🔥  Per Kill : 5 Taka", ((TextView) rows.getChildAt(23)).getText().toString());
        }
    }
}
