/*
 * Opens WithdrawHistoryActivity as user 1 and waits for the three seeded withdrawals of all users.
 * It then binds rows by hand through the adapter instead of through layout. Binding positions 2, 1
 * and 0 into one holder checks the name and the masked number. Last, it checks that a pending row
 * clears the background that a completed row set on the same reused view.
 */
package com.priderel.ludobank.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priderel.ludobank.BackendTest;
import com.priderel.ludobank.R;
import com.priderel.ludobank.adapter.WithdrawalAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Home's "See all", everyone's recent withdrawals with the numbers masked. */
public class WithdrawHistoryActivityTest extends BackendTest {

    @Test
    public void listsAllUsersRecentWithdrawals() throws Exception {
        signIn("1");
        WithdrawHistoryActivity activity = Robolectric.buildActivity(WithdrawHistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView_full_history);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);

        // Newest first: Nila's pending Rocket request, her completed bKash one, then Rahim's.
        WithdrawalAdapter adapter = (WithdrawalAdapter) list.getAdapter();
        // A bare FrameLayout is enough as the parent for inflating the row.
        WithdrawalAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        // Position 2 is the oldest row, because the list runs newest first.
        adapter.onBindViewHolder(row, 2);
        assertEquals("Rahim Uddin", ((TextView) row.itemView.findViewById(R.id.tv_user_name)).getText().toString());
        adapter.onBindViewHolder(row, 1);
        // Only the first three and the last three digits of the number stay visible; the five in
        // between are starred.
        assertEquals("bKash - 019*****003", ((TextView) row.itemView.findViewById(R.id.tv_method_number)).getText().toString());
        // the same holder reused for a pending row loses the "completed" background.
        adapter.onBindViewHolder(row, 0);
        TextView status = row.itemView.findViewById(R.id.tv_status);
        assertEquals("Pending", status.getText().toString());
        // A null background shows that the pending bind reset it, not just the text.
        assertNull(status.getBackground());
    }
}
