/*
 * Runs every test over both online Ludo hubs in HUBS, checking the refreshed balance, the content
 * fragment, the toolbar buttons, and the companion game dialog a hub raises on resume. open signs
 * in user 1, clears the dialog record and keeps the ActivityController in a field so tests can
 * pause, stop, restart and resume the hub. gameDialog polls until the newest dialog shows a given
 * title. download taps the dialog's button and returns the request queued in the DownloadManager
 * shadow. installGame places the game package at a chosen version code, which decides whether the
 * hub offers Install or Update Available; the tests use 11 as older and 12 as current.
 */
package com.priderel.ludobank.activity;

import static com.priderel.ludobank.activity.FreeFireHubsTest.screen;
import static com.priderel.ludobank.activity.FreeFireHubsTest.tap;
import static com.priderel.ludobank.activity.FreeFireHubsTest.waitForBalance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.priderel.ludobank.BackendTest;
import com.priderel.ludobank.R;
import com.priderel.ludobank.activity.update.UddoktaPaymentActivity;
import com.priderel.ludobank.fragment.MatchFragment1;
import com.priderel.ludobank.fragment.TournamentFragment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The online Ludo and tournament hubs: balance, content, buttons, and the companion game check on every resume. */
public class LudoHubsTest extends BackendTest {

    /** Per hub: its class, its content fragment, its how-to screen, its server. */
    private static final Object[][] HUBS = {
            {OnlinegameActivity.class, MatchFragment1.class, HowToPlayOnlineActivity.class, "ludo-api.example"},
            {TournamentgameActivity.class, TournamentFragment.class, HowToPlayTournamentActivity.class, "api.example"},
    };
    /**
     * Every game download request must point to this address. The install test also reads it to
     * write the file that the download would have produced.
     */
    private static final String GAME_URL = "https://download.example/ludo-adda/ludo_adda.apk"; // the seed's updateUrl

    /**
     * open sets this to the hub under test, so later pause, stop, restart and resume calls in the
     * same loop pass act on that hub.
     */
    private ActivityController<? extends AppCompatActivity> controller;

    /** Opens hub for user 1 (Rahim, 160.50 in all) with no dialog from an earlier hub counted. */
    private AppCompatActivity open(Object[] hub) {
        signIn("1");
        // The shadow keeps the latest dialog across hubs in one test. Without this reset,
        // gameDialog could match the previous hub's dialog.
        ShadowDialog.reset();
        controller = Robolectric.buildActivity((Class<? extends AppCompatActivity>) hub[0]).setup();
        return controller.get();
    }

    /** Puts the companion game in the given version on the device. */
    public static void installGame(int versionCode) {
        PackageInfo game = new PackageInfo();
        game.packageName = "com.ludobank.adda";
        game.versionCode = versionCode;
        // The hub reads this version code on resume. Installing again with 12 is how
        // aCurrentGameClosesTheDialogOnTheNextResume simulates the user updating the game.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(game);
    }

    /** The game dialog once it shows title. */
    private static Dialog gameDialog(String title) throws InterruptedException {
        // Matching on the title, and not just on any showing dialog, keeps the wait from ending on
        // a dialog of the other kind.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && title.equals(text(ShadowDialog.getLatestDialog(), R.id.dialog_title)));
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Taps the dialog's button and returns the download it enqueued, which is then marked done. */
    private static DownloadManager.Request download(Activity hub, Dialog dialog) {
        dialog.findViewById(R.id.action_button).performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) hub.getSystemService(Context.DOWNLOAD_SERVICE));
        // Taking the last index picks the newest request and ignores requests left by the earlier
        // hub in the loop.
        DownloadManager.Request request = downloads.getRequest(downloads.getRequestCount() - 1);
        assertEquals(GAME_URL, shadowOf(request).getUri().toString());
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL); // ends the hub's progress polling
        return request;
    }

    @Test
    public void eachHubShowsItsContentAndTheBalanceEveryFiveSeconds() throws Exception {
        for (Object[] hub : HUBS) {
            AppCompatActivity activity = open(hub);
            // 160.50 is user 1's starting total across all balances.
            waitForBalance(activity, "৳ 160.50");
            assertEquals(hub[1], activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
            // deposit_bal starts at 100, as the reset below shows, so setting it to 40 takes 60
            // off: 160.50 − 60 = 100.50 is expected after the next refresh.
            server.store().user("1").put("deposit_bal", 40);
            // Advancing the main looper's clock by five seconds fires the hub's timed balance
            // refresh without any real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            waitForBalance(activity, "৳ 100.50");
            // Restoring 100 lets the next hub in the loop start again from 160.50.
            server.store().user("1").put("deposit_bal", 100);
        }
    }

    @Test
    public void eachHubsButtonsOpenTheirScreens() throws Exception {
        for (Object[] hub : HUBS) {
            AppCompatActivity activity = open(hub);
            Intent notifications = tap(activity, R.id.notificationFl);
            assertEquals(WebViewActivity2.class.getName(), screen(notifications));
            // The notifications page opens in WebViewActivity2. Its url extra must use this hub's
            // own server host and carry the signed-in user's username.
            assertEquals("https://" + hub[3] + "/notification/notifications.php?username=rahim", notifications.getStringExtra("url"));
            assertEquals(UddoktaPaymentActivity.class.getName(), screen(tap(activity, R.id.balanceContainer)));
            assertEquals(((Class<?>) hub[2]).getName(), screen(tap(activity, R.id.how_to_play_button)));
            Intent home = tap(activity, R.id.home_button);
            assertEquals(MainActivity.class.getName(), screen(home));
            // Exactly these two flags are expected. CLEAR_TOP with SINGLE_TOP hands the intent to
            // an existing main screen instead of stacking a new one; MainActivityTest checks the
            // receiving side.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, home.getFlags());
            // The hub finishes itself after sending the user home.
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void withoutTheGameTheInstallDialogDownloadsItAndOpensTheInstaller() throws Exception {
        for (Object[] hub : HUBS) {
            AppCompatActivity activity = open(hub);
            Dialog dialog = gameDialog("Install");
            // With no game installed, the user cannot dismiss the dialog.
            assertFalse(shadowOf(dialog).isCancelable());
            DownloadManager.Request request = download(activity, dialog);

            // what the download manager does: fetch the file, then announce it
            File apk = new File(shadowOf(request).getDestination().getPath());
            ShadowEnvironment.setExternalStorageDirectory(apk.getParentFile().getParentFile().toPath()); // Download/ in it, as on a phone
            // The shadow download manager fetches nothing, so the test writes the bytes served at
            // GAME_URL to the request's destination itself.
            try (InputStream in = new URL(GAME_URL).openStream()) { Files.write(apk.toPath(), in.readAllBytes()); }
            // The completion broadcast carries this request's id, which ties the notice to the
            // download the hub queued.
            activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, shadowOf(request).getId()));
            // Idling runs the receiver's main-thread work before the button text is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("INSTALL NOW", text(dialog, R.id.action_button));

            // the installer opens once the user allows installs from this app
            dialog.findViewById(R.id.action_button).performClick();
            // The first tap opens the settings screen for installing unknown apps instead of the
            // installer, because the package manager shadow starts by refusing package installs.
            Intent allow = shadowOf(activity).getNextStartedActivity();
            assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, allow.getAction());
            shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
            // Returning RESULT_OK from that settings screen, now that installs are allowed, makes
            // the hub go on to open the installer.
            shadowOf(activity).receiveResult(allow, Activity.RESULT_OK, null);
            Intent installer = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, installer.getAction());
            assertEquals("application/vnd.android.package-archive", installer.getType());
            // The installer gets the APK through the app's content provider under downloads/, not
            // as a raw file path.
            assertEquals("content://com.priderel.ludobank.provider/downloads/ludo_adda.apk", installer.getData().toString());
            assertFalse(dialog.isShowing());
            // Revoking the permission again makes the next hub in the loop go through the settings
            // step too.
            shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(false);
        }
    }

    @Test
    public void aDownloadThatFailedWhileTheHubWasAwayIsOfferedAgain() throws Exception {
        for (Object[] hub : HUBS) {
            AppCompatActivity activity = open(hub);
            Dialog dialog = gameDialog("Install");
            DownloadManager.Request request = download(activity, dialog);
            // This overrides the success status that download set, so the hub finds a failed
            // download.
            shadowOf(request).setStatus(DownloadManager.STATUS_FAILED);
            controller.pause().stop(); // the user looks elsewhere meanwhile
            activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, shadowOf(request).getId()));
            shadowOf(Looper.getMainLooper()).idle();
            // After restart and resume, the hub must notice the failure it missed while it was
            // stopped: the button shows again as DOWNLOAD NOW, and a toast explains what happened.
            controller.restart().resume();
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.action_button).getVisibility());
            assertEquals("DOWNLOAD NOW", text(dialog, R.id.action_button));
            assertEquals("Download failed. Please try again.", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void anOlderGameGetsTheUpdateDialogWhichDownloadsTheNewOne() throws Exception {
        installGame(11); // the server has 12
        for (Object[] hub : HUBS) {
            download(open(hub), gameDialog("Update Available"));
        }
    }

    @Test
    public void aCurrentGameClosesTheDialogOnTheNextResume() throws Exception {
        for (Object[] hub : HUBS) {
            // The game is installed inside the loop because the first pass ends with version 12
            // installed, and the second hub must again start out of date.
            installGame(11);
            open(hub);
            Dialog dialog = gameDialog("Update Available");
            installGame(12); // the user updates the game and comes back
            // One pause and resume is enough to rerun the version check, because the hub checks
            // the game on every resume.
            controller.pause().resume();
            waitUntil(() -> !dialog.isShowing());
            // The same dialog is still the latest one, so the resume closed it without opening a
            // replacement.
            assertEquals(dialog, ShadowDialog.getLatestDialog()); // and no other one
        }
    }

    @Test
    public void offlineTheInstallDialogWaitsForTheNetwork() throws Exception {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The original network info is saved so the loop can bring the connection back after each
        // offline hub.
        NetworkInfo online = network.getActiveNetworkInfo();
        for (Object[] hub : HUBS) {
            shadowOf(network).setActiveNetworkInfo(null);
            AppCompatActivity activity = open(hub);
            // With no network, the balance label reads Offline and a toast reports the missing
            // connection.
            assertEquals("Offline", ((TextView) activity.findViewById(R.id.balance_text)).getText().toString());
            assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
            Dialog offline = gameDialog("Install");
            // While offline, the install button is disabled but still present, and the message
            // asks for a connection.
            assertFalse(offline.findViewById(R.id.action_button).isEnabled());
            assertEquals("Please check your internet connection to download the game.", text(offline, R.id.dialog_message));

            shadowOf(network).setActiveNetworkInfo(online);
            controller.pause().resume();
            // On resume the hub replaces the offline dialog with a new one, so the wait is for a
            // different latest dialog, not for a change in the old one.
            waitUntil(() -> ShadowDialog.getLatestDialog() != offline);
            assertFalse(offline.isShowing());
            assertTrue(gameDialog("Install").findViewById(R.id.action_button).isEnabled());
        }
    }
}
