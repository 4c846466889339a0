/*
 * Drives the user's own withdrawal history through its paging. The seed plus the added rows fill a
 * first page of ten on open, and forcing a scroll to the bottom asks for the next page. One test
 * checks that a short page is followed by exactly one more request, and that paging ends after
 * that request comes back empty. The other checks that a page request that failed is sent again on
 * the next scroll, so the failure is not taken as the end of the list.
 */
package com.priderel.ludobank.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View.MeasureSpec;

import androidx.recyclerview.widget.RecyclerView;

import com.priderel.ludobank.BackendTest;
import com.priderel.ludobank.R;
import com.priderel.ludobank.stub.BackendServer;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** My withdrawals, ten a page, the next page when scrolled to the end. */
public class UserWithdrawHistoryActivityTest extends BackendTest {

    private RecyclerView list;

    /** User 1 gets 11 more requests: 12 in all, two pages of ten and two. */
    private void addRequests() {
        for (int day = 1; day <= 11; day++) {
            // Each copy is a new map, so changing its request time leaves the seeded row as it
            // was. The differing times give each copy its own place in the time order.
            Map<String, Object> w = new HashMap<>(server.store().find("withdrawals", "user_id", "1"));
            w.put("request_time", String.format("2025-02-%02d 10:00:00", day));
            server.store().table("withdrawals").add(w);
        }
    }

    private void openHistory() throws Exception {
        addRequests();
        signIn("1");
        list = Robolectric.buildActivity(UserWithdrawHistoryActivity.class).setup().get()
                .findViewById(R.id.recyclerView_full_history);
        // Waits for the first page only, because scrollToEnd needs rows in the adapter for the
        // scroll to reach anything.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
    }

    private void scrollToEnd() {
        // A RecyclerView has no children until it is measured and laid out. Without these exact
        // specs the scroll would not move and no end-of-list check would run.
        list.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 400);
        // A distance far past any content clamps the scroll to the last row.
        list.scrollBy(0, 100000);
    }

    @Test
    public void pagingStopsAtTheEmptyPage() throws Exception {
        openHistory();
        scrollToEnd();
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        scrollToEnd();
        // The latest dialog is read straight after the scroll, so the loading dialog must already
        // be showing once the page 3 request starts.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing()); // page 3 is asked for
        waitUntil(() -> !loading.isShowing());
        scrollToEnd();
        assertFalse(loading.isShowing()); // and nothing after the empty page
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void aPageThatFailedIsAskedForAgain() throws Exception {
        openHistory();
        // With the server stopped, the page 2 request fails and the loading dialog closes.
        server.stop();
        scrollToEnd();
        Dialog loading = ShadowDialog.getLatestDialog();
        waitUntil(() -> !loading.isShowing());
        // A newly started server begins from its seed, so the extra rows must be added again
        // before the retry.
        server = BackendServer.start();
        addRequests();
        scrollToEnd();
        // Reaching twelve shows that page 2 was fetched again after its failure, so a failed page
        // is not counted as loaded.
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
    }
}
