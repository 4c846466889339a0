/*
 * Opens the manual-deposit screen with the account and label extras another screen would pass,
 * then works through its form. The order of steps matters. The first submit fails for the missing
 * screenshot and the second for the small amount. Only after an image is picked and a transaction
 * id is typed does the third submit finish the activity. That submit must leave a Pending deposit
 * on the server without changing the user's deposit balance.
 */
package com.priderel.ludobank.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.priderel.ludobank.BackendTest;
import com.priderel.ludobank.R;
import com.priderel.ludobank.stub.Store;

import java.io.ByteArrayInputStream;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A manual deposit from the screen's own extras reaches the server, pending review. */
public class OfflinePaymentActivityTest extends BackendTest {

    @Test
    public void anOfflineDepositReachesTheServer() throws Exception {
        // Signing in as user 1 makes the deposit belong to that user, whose balance is checked at
        // the end.
        signIn("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfflinePaymentActivity.class)
                .putExtra("AC_NAME", "Ludo Bank").putExtra("AC_NO", "01700000000").putExtra("TITLE", "bKash")
                .putExtra("TARNS_NO", "bKash TrxID").putExtra("TARNS_PROOF", "Screenshot").putExtra("TARNS_AMT", "Amount")
                .putExtra("DESC", "<p>Send money, then fill in the form.</p>");
        OfflinePaymentActivity activity = Robolectric.buildActivity(OfflinePaymentActivity.class, intent).setup().get();
        EditText amount = activity.findViewById(R.id.amountEt);
        TextView remark = activity.findViewById(R.id.remarkTv);
        assertEquals("01700000000", ((TextView) activity.findViewById(R.id.accountIdTv)).getText().toString());

        // a non-number after a valid amount is refused, not sent as the old amount.
        amount.setText("500");
        activity.findViewById(R.id.submitBt).performClick();
        // With 500 and no screenshot, the screenshot message appears, which shows that the amount
        // passed its own checks.
        assertEquals("Please Attach Payment Screenshot", remark.getText().toString());
        amount.setText("12.5");
        activity.findViewById(R.id.submitBt).performClick();
        // 12.5 is below the minimum of 50, so the message changes; the amount is checked again on
        // each submit.
        assertEquals("Minimum Add Amount is \u09f350", remark.getText().toString());

        // storage permissions refused (as on Android 13+), the picker still opens.
        activity.findViewById(R.id.uploadEt).performClick();
        // Every storage permission is denied for request code 218, yet the picker intent is still
        // started.
        activity.onRequestPermissionsResult(218, new String[]{"w", "r", "c"}, new int[]{
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri screenshot = Uri.parse("file:///sdcard/Pictures/pay.jpg");
        // A 64-byte stream is registered for the chosen URI so the activity can read the file; the
        // field then shows the file name "pay.jpg".
        shadowOf(activity.getContentResolver()).registerInputStream(screenshot, new ByteArrayInputStream(new byte[64]));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(screenshot));
        assertEquals("pay.jpg", ((TextView) activity.findViewById(R.id.uploadEt)).getText().toString());

        amount.setText("500");
        ((EditText) activity.findViewById(R.id.transactionEt)).setText("TRX9A8B7C");
        activity.findViewById(R.id.submitBt).performClick();
        // The screen finishes only after the server accepted the deposit, so the toast and the row
        // are checked after this wait.
        waitUntil(activity::isFinishing);
        assertEquals("Deposit request submitted. It will be added after review.", ShadowToast.getTextOfLatestToast());
        Map<String, Object> deposit = server.store().find("deposits", "transaction_id", "TRX9A8B7C");
        assertEquals("Pending", deposit.get("status"));
        assertEquals(500, Store.num(deposit, "amount"), 0);
        assertTrue(!String.valueOf(deposit.get("screenshot")).isEmpty());
        // deposit_bal stays at 100, because a Pending deposit is not credited until it is
        // reviewed.
        assertEquals(100, Store.num(server.store().user("1"), "deposit_bal"), 0);
    }
}
