/*
 * Runs TournamentgameActivity as a signed-in user and checks the tournament hub: its status tabs,
 * joining, the prize sheet, a tournament's details and the way back to the hub. showTournaments
 * signs in, installs the companion game at version 12 and keeps the activity and its
 * TournamentFragment in fields; tab() then pages the ViewPager2 and waits for that tab's list to
 * hold the expected count. joinTheFirstUpcoming and openDetails build on tab(), and the details
 * fragment takes the hub's place in fragment_container until back is pressed. Server rows are
 * changed before the screen loads, or before refreshData, to steer what is shown.
 */
package com.priderel.ludobank.fragment;

import static com.priderel.ludobank.activity.LudoHubsTest.installGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.priderel.ludobank.BackendTest;
import com.priderel.ludobank.R;
import com.priderel.ludobank.activity.HistoryActivity;
import com.priderel.ludobank.activity.TournamentgameActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The tournament hub's content (TournamentFragment, its tabs and a tournament's details) against the backend stand-in. */
public class TournamentFragmentTest extends BackendTest {

    /**
     * Both fields are set by showTournaments, which every test calls before anything else.
     */
    AppCompatActivity activity;
    TournamentFragment tournaments;

    /** The tournament hub, with the companion game at the server's version so that no install dialog covers it. */
    void showTournaments(String userId) {
        signIn(userId);
        installGame(12); // the seed's latestVersionCode
        activity = Robolectric.buildActivity(TournamentgameActivity.class).setup().get();
        // At start the hub fragment is the one in fragment_container; the back test compares
        // against this instance.
        tournaments = (TournamentFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Opens the tab at position and returns its list once it holds count cards. */
    RecyclerView tab(int position, int listId, int count) throws Exception {
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        // smoothScroll false switches the page at once, without an animation the test would have
        // to wait for.
        pager.setCurrentItem(position, false);
        View root = activity.findViewById(android.R.id.content);
        layout(root);
        // The tab's list is looked up again on each check, because it does not exist until its
        // page has been created, and null is treated as not ready.
        waitUntil(() -> {
            RecyclerView list = activity.findViewById(listId);
            return list != null && list.getAdapter().getItemCount() == count;
        });
        // Laid out again so the filled adapter's cards become child views for getChildAt.
        layout(root);
        return activity.findViewById(listId);
    }

    /**
     * row is a child index, so it only reaches cards that have been laid out.
     */
    static String button(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.btn_join)).getText().toString();
    }

    @Test
    public void tabsListTheTournamentsByStatus() throws Exception {
        showTournaments("1");
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals("Upcoming", tabs.getTabAt(0).getText().toString());

        // Two upcoming cards: the first still open, the second full.
        RecyclerView upcoming = tab(0, R.id.upcomingRecyclerView, 2);
        assertEquals("Weekend Cup", ((TextView) upcoming.getChildAt(0).findViewById(R.id.tv_tournament_rules)).getText().toString());
        assertEquals("JOIN", button(upcoming, 0));
        assertEquals("FULL", button(upcoming, 1));
        // A full tournament shows its spots bar at 100.
        assertEquals(100, ((ProgressBar) upcoming.getChildAt(1).findViewById(R.id.pb_spots)).getProgress());
        // Cards in the ongoing and completed tabs label their btn_join NEXT instead of JOIN.
        assertEquals("NEXT", button(tab(1, R.id.ongoingRecyclerView, 1), 0));
        RecyclerView completed = tab(2, R.id.completedRecyclerView, 1);
        assertEquals("New Year Masters", ((TextView) completed.getChildAt(0).findViewById(R.id.tv_tournament_rules)).getText().toString());
        assertEquals("NEXT", button(completed, 0)); // user 1 played it

        // Tab 2 was the last one selected, so the refresh toast names Completed.
        tournaments.refreshCurrentTab();
        assertEquals("Refreshing Completed...", ShadowToast.getTextOfLatestToast());
    }

    /** Taps JOIN on the first upcoming card and confirms. */
    RecyclerView joinTheFirstUpcoming(String userId) throws Exception {
        showTournaments(userId);
        RecyclerView upcoming = tab(0, R.id.upcomingRecyclerView, 2);
        upcoming.getChildAt(0).findViewById(R.id.btn_join).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirmation dialog's positive button is what sends the join.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return upcoming;
    }

    @Test
    public void aJoinTakesTheFeeAndTheCardShowsJoined() throws Exception {
        RecyclerView upcoming = joinTheFirstUpcoming("1");
        waitUntil(() -> {
            // Each check lays the list out again, since the card is rebound with JOINED only on a
            // layout pass.
            layout(upcoming);
            return button(upcoming, 0).equals("JOINED");
        });
        assertTrue(ShadowToast.showedToast("You have joined the tournament."));
        // The card shows a fee of ৳20.00 (below), so the user's deposit balance goes from 100 to
        // 100 − 20 = 80, stored as a Double.
        assertEquals(80.0, (Double) server.store().user("1").get("deposit_bal"), 0.001);
        // The tournament had one player, so this join makes 2 of 16 spots taken.
        assertEquals("2/16", ((TextView) upcoming.getChildAt(0).findViewById(R.id.tv_spots_count)).getText().toString());

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get(); // Game History, newest first
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        waitUntil(() -> rows.getAdapter() != null);
        layout(rows);
        // Row 0 is the history entry the join just wrote.
        assertEquals("Joined Weekend Cup", ((TextView) rows.getChildAt(0).findViewById(R.id.remarkTv)).getText().toString());
        assertEquals("৳20.00", ((TextView) rows.getChildAt(0).findViewById(R.id.amountTv)).getText().toString());
    }

    @Test
    public void aJoinWithTooLittleBalanceIsRefusedWithTheServersMessage() throws Exception {
        // User 2's deposit of 5 is less than the fee of 20, so the server refuses the join.
        RecyclerView upcoming = joinTheFirstUpcoming("2");
        waitUntil(() -> "Insufficient balance. Please deposit first.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("JOIN", button(upcoming, 0));
        // The balance is still the seed's Long 5, so it was never rewritten, unlike the Double
        // 80.0 after a successful join.
        assertEquals(5L, server.store().user("2").get("deposit_bal"));
        // The player count stays at one: the refused join added no row.
        assertEquals(1, server.store().findAll("tournament_players", "tournament_id", "1").size());
    }

    @Test
    public void thePrizeSheetListsThePrizesByPosition() throws Exception {
        // The positions are stored out of order and include 21, so the sheet must order them 1, 2,
        // 21 and give 21 the suffix st.
        server.store().find("tournaments", "id", "1").put("prize_distribution", "{\"2\":\"150\",\"1\":\"300\",\"21\":\"5\"}");
        showTournaments("1");
        tab(0, R.id.upcomingRecyclerView, 2).getChildAt(0).findViewById(R.id.btn_prize_details).performClick();
        // The click only schedules the bottom sheet, so pending transactions are run before
        // looking it up by tag.
        activity.getSupportFragmentManager().executePendingTransactions();
        PrizeDetailsBottomSheetFragment sheet = (PrizeDetailsBottomSheetFragment) activity.getSupportFragmentManager().findFragmentByTag("PrizeDetailsBottomSheet");
        assertEquals("Weekend Cup", ((TextView) sheet.requireView().findViewById(R.id.tv_prize_rules)).getText().toString());
        ViewGroup rows = sheet.requireView().findViewById(R.id.prize_list_container);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) texts.add(((TextView) rows.getChildAt(i)).getText().toString());
        // Position 1 is shown as Winner and the others as ordinals, each with its amount in Taka.
        assertEquals(List.of("\uD83D\uDC51  Winner - 300 Taka", "\uD83E\uDD48  2nd Position - 150 Taka", "\uD83C\uDFC6  21st Position - 5 Taka"), texts);
    }

    /** Taps NEXT on the only card of the tab and returns the details fragment once it shows count rounds. */
    TournamentDetailsFragment openDetails(int tab, int listId, int count) throws Exception {
        // The only card's btn_join here reads NEXT, and tapping it opens the details.
        tab(tab, listId, 1).getChildAt(0).findViewById(R.id.btn_join).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        // The details fragment replaces the hub in the same container.
        TournamentDetailsFragment details = (TournamentDetailsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView rounds = details.requireView().findViewById(R.id.matchesRecyclerView);
        // The scroll view is shown once loading has finished, so only then is the round count
        // asserted.
        waitUntil(() -> details.requireView().findViewById(R.id.nestedScrollView).getVisibility() == View.VISIBLE);
        assertEquals(count, rounds.getAdapter().getItemCount());
        layout(details.requireView());
        return details;
    }

    @Test
    public void anOngoingTournamentsRoundsOpenPlayNowStartsTheCompanionGameAndBackReturnsToTheHub() throws Exception {
        showTournaments("1");
        TournamentDetailsFragment details = openDetails(1, R.id.ongoingRecyclerView, 2);
        assertEquals("3", ((TextView) details.requireView().findViewById(R.id.header_tournament_id_tv)).getText().toString());
        assertEquals("Friday Knockout", activity.getSupportActionBar().getTitle().toString());

        RecyclerView rounds = details.requireView().findViewById(R.id.matchesRecyclerView);
        assertEquals("Round 1", ((TextView) rounds.getChildAt(0).findViewById(R.id.tvRound)).getText().toString());
        // Round 1 offers no Play Now button; round 2 does, and it starts the companion game with
        // that round's room code.
        assertEquals(View.GONE, rounds.getChildAt(0).findViewById(R.id.btnPlayNow).getVisibility());
        rounds.getChildAt(1).findViewById(R.id.btnPlayNow).performClick();
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.ludobank.adda.PLAY", game.getAction());
        assertEquals("TR3201", game.getStringExtra("roomCode"));

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Back pops the details and brings back the same hub fragment instance, not a new one.
        assertEquals(tournaments, activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        assertEquals("Tournament", activity.getSupportActionBar().getTitle().toString()); // the hub's own title again
    }

    @Test
    public void aCompletedTournamentShowsItsWinnersAndARefreshDropsWhatTheServerNoLongerHas() throws Exception {
        showTournaments("1");
        TournamentDetailsFragment details = openDetails(2, R.id.completedRecyclerView, 1);
        View view = details.requireView();
        RecyclerView winners = view.findViewById(R.id.prizeRecyclerView);
        assertEquals(2, winners.getAdapter().getItemCount());
        assertEquals("Nila Akter", ((TextView) winners.getChildAt(0).findViewById(R.id.tvWinnerUsername)).getText().toString());
        RecyclerView rounds = view.findViewById(R.id.matchesRecyclerView);
        // A finished round shows its second winner field.
        assertEquals(View.VISIBLE, rounds.getChildAt(0).findViewById(R.id.tvWinner2).getVisibility());

        // Tournament 4's rounds and every prize row are removed on the server, so the refresh must
        // show both lists empty.
        server.store().table("tournament_matches").removeIf(m -> m.get("tournament_id").equals("4"));
        server.store().table("tournament_prizes").clear();
        details.refreshData();
        // The scroll view is already visible from the first load, so the empty winners list is
        // what shows the refreshed data has arrived.
        waitUntil(() -> view.findViewById(R.id.nestedScrollView).getVisibility() == View.VISIBLE && winners.getAdapter().getItemCount() == 0);
        assertEquals(0, rounds.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, view.findViewById(R.id.tvNoMatches).getVisibility());
        // With no prizes the prizes title is hidden, while the no-matches text is shown.
        assertEquals(View.GONE, view.findViewById(R.id.tvPrizesTitle).getVisibility());
    }
}
