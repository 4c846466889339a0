/*
 * Runs a withdrawal through WithdrawActivity against the server. withdraw signs in and waits for
 * the served balance. It then picks a method card, fills the number and the amount, confirms, and
 * waits for the toast. One test checks the lowered balance on screen and in the store, and the new
 * request at the top of the user's history. The other checks that an amount above the balance is
 * refused and adds no withdrawal row.
 */
package com.priderel.ludobank.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priderel.ludobank.BackendTest;
import com.priderel.ludobank.R;
import com.priderel.ludobank.stub.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Withdraw, and the request in my history. User 1 has won ৳50.50. */
public class WithdrawActivityTest extends BackendTest {

    private WithdrawActivity activity;
    private TextView available;

    private void withdraw(String amount) throws Exception {
        signIn("1");
        activity = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        available = activity.findViewById(R.id.tvAvailableBalance);
        // Waiting for the exact served figure makes sure the screen holds its balance before the
        // amount is entered.
        waitUntil(() -> available.getText().toString().equals("\u09f350.50"));
        // The method card chosen here is the name that the history row later shows before the
        // number.
        activity.findViewById(R.id.cardNagad).performClick();
        ((EditText) activity.findViewById(R.id.etNumber)).setText("01711000001");
        ((EditText) activity.findViewById(R.id.etAmount)).setText(amount);
        activity.findViewById(R.id.btnConfirmWithdraw).performClick();
        // The toast is the only sign that the server answered, for success and for refusal alike.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aWithdrawLowersTheWinningsAndShowsInMyHistory() throws Exception {
        withdraw("20");
        assertEquals("Withdraw request submitted", ShadowToast.getTextOfLatestToast());
        assertEquals("\u09f330.50", available.getText().toString());
        // 50.50 less 20 gives 30.50. A delta of 0 works because both values are exact in binary.
        assertEquals(30.5, Store.num(server.store().user("1"), "won_bal"), 0);

        UserWithdrawHistoryActivity history = Robolectric.buildActivity(UserWithdrawHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerView_full_history);
        // Two rows: the seeded request and the new one.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // Rows exist as children only after layout, so getChildAt would find nothing without this
        // step.
        layout(list);
        View newest = list.getChildAt(0);
        assertEquals("Nagad - 01711000001", text(newest, R.id.tv_method_number));
        assertEquals("Pending", text(newest, R.id.tv_status));
        assertEquals("\u09f3 20", text(newest, R.id.tv_amount));
    }

    @Test
    public void moreThanTheWinningsIsRefused() throws Exception {
        withdraw("60");
        assertEquals("Insufficient winning balance", ShadowToast.getTextOfLatestToast());
        assertEquals("\u09f350.50", available.getText().toString());
        // The only withdrawal row for user 1 is the seeded one, so the refused request added
        // nothing.
        assertEquals(1, server.store().table("withdrawals").stream().filter(w -> "1".equals(w.get("user_id"))).count());
    }
}
