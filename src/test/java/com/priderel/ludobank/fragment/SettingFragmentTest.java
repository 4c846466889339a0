/*
 * Opens MainActivity's More tab as a signed-in user and checks the settings screen against the
 * server's data. more() signs in, writes the preferences a login leaves so MainActivity starts
 * signed in, then selects the More tab and idles the main looper. The tests cover the balance
 * summary, the privacy switch that masks phone and e-mail, the screen each row starts, and logout.
 * logOut() is shared by three tests, two of which first add a Google or Facebook session, and
 * checks the presence timestamp, the LoginActivity start and the cleared user id. A blocked user
 * is sent back to login as soon as the screen opens.
 */
package com.priderel.ludobank.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.internal.FacebookInitProvider;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.FirebaseDatabase;
import com.priderel.ludobank.BackendTest;
import com.priderel.ludobank.R;
import com.priderel.ludobank.activity.*;
import com.priderel.ludobank.activity.update.UddoktaPaymentActivity;
import com.priderel.ludobank.helper.AppConstant;
import com.priderel.ludobank.helper.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Settings ("More") as MainActivity shows it: the server's summary, privacy, its rows, logout, forced logout. */
public class SettingFragmentTest extends BackendTest {

    /**
     * Runs before every test, so the Facebook SDK is set up before MainActivity, logout or
     * FacebookSdk.getApplicationId reach it.
     */
    @Before
    public void startFacebook() {
        // the app's start creates this manifest provider; Robolectric does not (robolectric#8461)
        Robolectric.setupContentProvider(FacebookInitProvider.class);
    }

    /** Signs the seed user in as OTPActivity does and opens More. */
    private MainActivity more(String userId) {
        signIn(userId);
        Preferences prefs = Preferences.getInstance(RuntimeEnvironment.getApplication());
        // This country code is the +880 prefix the phone row shows, masked or not.
        prefs.setString("KEY_COUNTRY_CODE", "880");
        // String.valueOf writes the text null if the seed user has no email.
        prefs.setString("KEY_EMAIL", String.valueOf(server.store().user(userId).get("email")));
        // Auto-login starts as 1; the blocked-user test expects the app to turn it to 0.
        prefs.setString("KEY_IS_AUTO_LOGIN", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigationView)).setSelectedItemId(R.id.navigation_more);
        // Idling runs the work the tab selection posted, so the More views can be found
        // afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Throws ClassCastException if the id is not a TextView and NullPointerException if it is not
     * on screen.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheUsersBalancesAndSummaryFromTheServer() throws Exception {
        MainActivity main = more("1");
        // Only the balance is awaited; the assertions after it rely on the other summary fields
        // being filled by then.
        waitUntil(() -> text(main, R.id.balanceTv).equals("৳160.50")); // 100 + 50.50 + 10
        assertEquals("Rahim Uddin", text(main, R.id.nameTv));
        assertEquals("৳100.00", text(main, R.id.depositTv));
        assertEquals("৳50.50", text(main, R.id.withdrawTv));
        assertEquals("৳10.00", text(main, R.id.bonusTv));
        assertEquals("2 Total", text(main, R.id.matchesCountTv)); // FF matches 3 and 6 not finished
        assertEquals("2 Friends", text(main, R.id.referralsCountTv));
        assertEquals("৳175.00", text(main, R.id.winningsAmountTv));
    }

    @Test
    public void thePrivacySwitchMasksAndUnmasksContactDetails() {
        MainActivity main = more("1");
        SwitchCompat privacy = main.findViewById(R.id.privacySwitch);
        // The masked phone has one star for each of the 11 digits shown once unmasked; the masked
        // e-mail keeps only the first letter of the name and of the domain label, and its star
        // counts differ from the hidden lengths.
        assertEquals("+880 ***********", text(main, R.id.phoneTv));
        assertEquals("r******@m****.example", text(main, R.id.emailTv));
        privacy.performClick();
        assertEquals("+880 01711000001", text(main, R.id.phoneTv));
        assertEquals("rahim@mail.example", text(main, R.id.emailTv));
        // A second tap masks again; only the phone is checked here.
        privacy.performClick();
        assertEquals("+880 ***********", text(main, R.id.phoneTv));
    }

    @Test
    public void eachRowAndButtonOpensItsScreen() {
        MainActivity main = more("1");
        // The shadow package manager gets an app that handles the support mailto intent, so the
        // Need Help tap has something to resolve to.
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + AppConstant.SUPPORT_EMAIL));
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "mail.example";
        mailApp.activityInfo.name = "mail.example.Compose";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(mail, mailApp);

        // Each row pairs a view id with its target: a class for a native screen, or a String for a
        // web page, which opens WebviewActivity with that String as its PAGE_KEY extra.
        Object[][] rows = {{R.id.depositBt, UddoktaPaymentActivity.class}, {R.id.withdrawBt, WithdrawActivity.class},
                {R.id.profileBt, ProfileActivity.class}, {R.id.referralsLayout, ReferralActivity.class},
                {R.id.withdrawHistory, UserWithdrawHistoryActivity.class}, {R.id.historyFine, HistoryActivity2.class},
                {R.id.historyBt, HistoryActivity.class}, {R.id.statisticsBt, StatisticsActivity.class},
                {R.id.referBt, ReferralActivity.class}, {R.id.leaderboardBt, AllLeaderBoard.class},
                {R.id.weeklyLeaderBoard, WeeklyLeaderBoard.class}, {R.id.referLeaderBord, ReferLeaderBoard.class},
                {R.id.policyBt, "Privacy Policy"}, {R.id.faqBt, "Rules Page"}, {R.id.aboutBt, "About Us"},
                {R.id.termsBt, "Terms And Conditons"}};
        for (Object[] row : rows) {
            main.findViewById((int) row[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // the start its own click made; a click that starts nothing gives null and fails on
            // getComponent.
            Intent started = shadowOf(main).getNextStartedActivity();
            if (row[1] instanceof String) {
                assertEquals(WebviewActivity.class.getName(), started.getComponent().getClassName());
                assertEquals(row[1], started.getStringExtra("PAGE_KEY"));
            } else {
                assertEquals(((Class<?>) row[1]).getName(), started.getComponent().getClassName());
            }
        }
        // helpBt is a row layout whose title sits in its item_title child.
        assertEquals("Need Help?", ((TextView) main.findViewById(R.id.helpBt).findViewById(R.id.item_title)).getText());
        main.findViewById(R.id.helpBt).performClick();
        Intent email = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:" + AppConstant.SUPPORT_EMAIL, email.getDataString());
    }

    /** Taps Logout and confirms; the app's presence write and session end follow. */
    private void logOut(MainActivity main) throws Exception {
        // Clearing the value means the Long awaited below can only come from this logout's write.
        FirebaseDatabase.getInstance().getReference().child("Users/1/online").setValue(null); // the database outlives a test
        main.findViewById(R.id.logoutBt).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> FirebaseDatabase.getInstance().getReference().child("Users/1/online").getValue() instanceof Long);
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The stored user id is emptied, so a later start does not sign the same user back in.
        assertEquals("", Preferences.getInstance(main).getString("KEY_USER_ID"));
    }

    @Test
    public void logoutWritesPresenceAndReturnsToLogin() throws Exception {
        // Taken before logout, so a presence value of at least this many milliseconds was written
        // by this logout and not left from earlier.
        long before = System.currentTimeMillis();
        logOut(more("1"));
        assertTrue((Long) FirebaseDatabase.getInstance().getReference().child("Users/1/online").getValue() >= before);
    }

    @Test
    public void aGoogleUserIsSignedOutOfGoogleToo() throws Exception {
        MainActivity main = more("1");
        // where the library keeps the account after a Google sign-in (SignInHubActivity stores it so)
        zbn.zbc(main).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, GoogleSignInAccount.createDefault());
        logOut(main);
        assertNull(GoogleSignIn.getLastSignedInAccount(main));
    }

    @Test
    public void aFacebookUserIsLoggedOutOfFacebookToo() throws Exception {
        MainActivity main = more("1");
        // The token is issued for the application id the SDK was set up with, and is current until
        // the logout clears it.
        AccessToken.setCurrentAccessToken(new AccessToken("token", FacebookSdk.getApplicationId(), "10", null, null, null, null, null, null, null));
        logOut(main); // the permission revoke fails here (no Facebook server), and the callback logs out anyway
        assertNull(AccessToken.getCurrentAccessToken());
    }

    @Test
    public void aBlockedUserIsSentToLogin() throws Exception {
        // The block flag is set before the screen opens, so the server's first answer for user 1
        // already reports it.
        server.store().user("1").put("is_block", 1L);
        MainActivity main = more("1");
        // Any started activity is awaited first, then checked to be LoginActivity.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // more() set auto-login to 1; a blocked user's is turned to 0.
        assertEquals("0", Preferences.getInstance(main).getString("KEY_IS_AUTO_LOGIN"));
    }
}
