/*
 * Opens the referral screen for user 1 and checks its buttons and the list of friends that user
 * referred. openReferral waits until the server's code "RAHIM1" is shown, so every later click
 * acts on loaded data. Each button starts an activity; getNextStartedActivity consumes the queued
 * intent, so intents must be read in click order.
 */
package com.priderel.ludobank.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priderel.ludobank.BackendTest;
import com.priderel.ludobank.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** My code (copy, share, refer leaderboard) and my referrals, opened from the referral screen. */
public class ReferralActivityTest extends BackendTest {

    private ReferralActivity openReferral() throws Exception {
        signIn("1");
        ReferralActivity activity = Robolectric.buildActivity(ReferralActivity.class).setup().get();
        TextView code = activity.findViewById(R.id.referTv);
        waitUntil(() -> code.getText().toString().equals("RAHIM1"));
        return activity;
    }

    @Test
    public void myCodeIsCopiedAndShared() throws Exception {
        ReferralActivity activity = openReferral();
        // Copy puts the code on the clipboard as the first clip item and confirms it with a toast.
        activity.findViewById(R.id.copyButton).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("RAHIM1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Referral code copied", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.shareBt).performClick();
        // Sharing starts a chooser; the actual send intent is inside its EXTRA_INTENT, and its
        // text includes the code.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Refer code: RAHIM1"));

        activity.findViewById(R.id.leaderboardButton).performClick();
        assertEquals(ReferLeaderBoard.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myReferralsListMyFriendsWithBothStatusTexts() throws Exception {
        ReferralActivity referral = openReferral();
        referral.findViewById(R.id.myReferralsButton).performClick();
        Intent intent = shadowOf(referral).getNextStartedActivity();
        assertEquals(MyReferralsActivity.class.getName(), intent.getComponent().getClassName());

        // MyReferralsActivity is built from the exact intent the button queued, so any extras it
        // carries reach the screen.
        MyReferralsActivity activity = Robolectric.buildActivity(MyReferralsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        TextView earnings = activity.findViewById(R.id.earnings);
        // The adapter and the earnings total may arrive at different times, so the wait requires
        // both before any row is read.
        waitUntil(() -> list.getAdapter() != null && earnings.getText().toString().equals("৳60.0"));
        assertEquals("2", ((TextView) activity.findViewById(R.id.referralsCount)).getText().toString());
        // Measuring and laying out a 1080x4000 area makes the RecyclerView create its row views,
        // which getChildAt needs.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals("Karim Ali", ((TextView) list.getChildAt(0).findViewById(R.id.username)).getText().toString());
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.status)).getText().toString().contains("\u09e7\u09e6 \u099f\u09be\u0995\u09be")); // "10 Tk" (status "0")
        assertEquals("Nila Akter", ((TextView) list.getChildAt(1).findViewById(R.id.username)).getText().toString());
        assertTrue(((TextView) list.getChildAt(1).findViewById(R.id.status)).getText().toString().contains("\u09eb\u09e6 \u099f\u09be\u0995\u09be")); // "50 Tk" (status "1")
    }
}
