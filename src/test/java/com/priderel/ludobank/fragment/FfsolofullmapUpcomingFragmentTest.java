/*
 * Attaches the upcoming solo tab to a plain activity as user 1 and checks what it shows once its
 * request to the server ends. It checks the two seeded matches, and the empty-state text once the
 * match table is cleared. It also checks a request that fails after the tab was removed. The
 * progress bar going away is the sign used throughout that the request has finished.
 */
package com.priderel.ludobank.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.priderel.ludobank.BackendTest;
import com.priderel.ludobank.R;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The chain end to end: a Free Fire tab asks the backend stand-in over HTTPS and lists what it serves. */
public class FfsolofullmapUpcomingFragmentTest extends BackendTest {

    /**
     * JUnit makes a new test object for each method, so every test gets a fresh tab.
     */
    private final FfsolofullmapUpcomingFragment tab = new FfsolofullmapUpcomingFragment();

    private View showTab() {
        signIn("1");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab.requireView();
    }

    @Test
    public void listsTheServersUpcomingSoloMatches() throws Exception {
        View view = showTab();
        RecyclerView list = view.findViewById(R.id.recycler_view_matches);
        // The list is read only after the progress bar hides, once the request has finished.
        waitUntil(() -> view.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        layout(list);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView title = list.getChildAt(0).findViewById(R.id.tv_tournament_title);
        assertEquals(server.store().find("ff_matches", "id", "1").get("title"), title.getText().toString());
    }

    @Test
    public void showsTheEmptyTextWhenThereAreNoMatches() throws Exception {
        server.store().table("ff_matches").clear();
        View view = showTab();
        TextView empty = view.findViewById(R.id.tv_no_matches);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("কোনো আসন্ন ম্যাচ নেই", empty.getText().toString());
    }

    @Test
    public void aFetchThatFailsAfterTheUserLeftTheTabIsDropped() throws Exception {
        // The two latches order the failing call. asked tells the test that the request reached
        // the server, and left holds the answer back until the tab is gone.
        CountDownLatch asked = new CountDownLatch(1), left = new CountDownLatch(1);
        server.route("/freefire/solo/ff_matches.php", call -> {
            asked.countDown();
            // Blocking here keeps the request open while the test removes the tab.
            left.await();
            throw new IllegalStateException("server busy"); // answered with an error
        });
        View view = showTab();
        asked.await();
        // Removal happens while the request is held, so the failure arrives after the tab has lost
        // its host.
        tab.getParentFragmentManager().beginTransaction().remove(tab).commitNow();
        left.countDown();
        // Passing needs the late failure to be handled without a crash, with the progress bar
        // still hidden on the detached view.
        waitUntil(() -> view.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
    }
}
