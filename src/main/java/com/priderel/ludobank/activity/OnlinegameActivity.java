/*
 * Hosts the online match list and adds two jobs: a wallet balance that refreshes every few
 * seconds, and a check that the separate game app is installed and up to date. While the activity
 * is resumed, a main-thread Handler re-posts a runnable that fetches the balance through the
 * shared Volley queue. Each onResume also fetches the server's latest version code and compares it
 * with the installed package, then shows an install or update dialog if needed. The dialog's
 * button starts a DownloadManager download, a worker thread mirrors its progress, and the
 * completion receiver switches the same dialog to an install step. The install step asks for the
 * unknown-sources permission first when needed.
 */
package com.priderel.ludobank.activity;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.priderel.ludobank.R;
import com.priderel.ludobank.activity.update.UddoktaPaymentActivity;
import com.priderel.ludobank.fragment.MatchFragment1;
import com.priderel.ludobank.helper.Preferences;

import java.io.File;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class OnlinegameActivity extends AppCompatActivity {

    private static final String TAG = "OnlinegameActivity";
    /**
     * Expected to return JSON with an int "latestVersionCode" and a string "updateUrl"; any other
     * shape is only logged as a parse error.
     */
    private static final String LUDO_VERSION_CHECK_URL = "https://ludo-api.example/ludo-adda/get_ludo_version_info.php";
    /**
     * Package whose installed versionCode is compared with the server's latest version code.
     */
    private static final String LUDO_APP_PACKAGE_NAME = "com.ludobank.adda";
    /**
     * Delay between balance fetches, measured from the end of one run of the runnable to the next.
     */
    private static final int REFRESH_INTERVAL_MS = 5000;

    private TextView balanceTextView;
    private LinearLayout balanceContainer;
    private FrameLayout notificationLayout;

    private Handler balanceHandler;
    private Dialog appActionDialog;

    private DownloadManager downloadManager;
    /**
     * Id of the current DownloadManager download, or -1 before any download was enqueued; the
     * receiver and the polling thread both key on it.
     */
    private long downloadID = -1;
    private ActivityResultLauncher<Intent> installLauncher;
    private BroadcastReceiver onDownloadComplete;
    private Uri downloadedApkUri;

    private RequestQueue volleyQueue;

    /**
     * Re-posts itself after each fetch, so one post from onResume starts an endless 5-second cycle
     * that only removeCallbacks in onPause stops.
     */
    private final Runnable balanceRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            fetchBalance();
            balanceHandler.postDelayed(this, REFRESH_INTERVAL_MS);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onlinegame);

        initializeViews();
        initializeLogicComponents();
        setupToolbar();

        // On recreation the fragment manager restores the existing fragment, so adding one here
        // again would put a second copy on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new MatchFragment1())
                    .commit();
        }

        setupToolbarClickListeners();

        setupBottomBarClickListeners();

        // The receiver field must be built before the register call below, which would otherwise
        // receive a null receiver.
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        setupDownloadReceiver();
        // Exported: the download provider, another app, sends DOWNLOAD_COMPLETE, and Android 14
        // (targetSdk 34) refuses a receiver registered without an export flag.
        ContextCompat.registerReceiver(this, onDownloadComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED);
        // registerForActivityResult has to run while the activity is being created, before it is
        // started, so this stays in onCreate.
        setupInstallLauncher();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the first fetch immediately, and every resume checks the version again, so an
        // outdated or missing game is caught each time the screen returns.
        balanceHandler.post(balanceRefreshRunnable);
        checkAppVersionFromServer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Without this the runnable would keep polling the balance in the background, and the next
        // onResume would start a second cycle beside it.
        balanceHandler.removeCallbacks(balanceRefreshRunnable);
    }

    @Override
    protected void onDestroy() {
        // The receiver was registered in onCreate, so it is unregistered here to pair with it.
        unregisterReceiver(onDownloadComplete);
        // Cancelling every queued request stops Volley callbacks from touching views or dialogs
        // after the activity is gone.
        volleyQueue.cancelAll(request -> true);
        volleyQueue.stop();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Fragments added to the back stack are popped one at a time before Back leaves the
        // activity; the toolbar's up arrow goes through the same path.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    private void initializeViews() {
        balanceTextView = findViewById(R.id.balance_text);
        balanceContainer = findViewById(R.id.balanceContainer);

        notificationLayout = findViewById(R.id.notificationFl);
    }

    private void initializeLogicComponents() {
        // Bound to the main looper, so fetchBalance and its view updates always run on the UI
        // thread.
        balanceHandler = new Handler(Looper.getMainLooper());

        volleyQueue = Volley.newRequestQueue(this);
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Ludo Adda");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    private void setupToolbarClickListeners() {
        notificationLayout.setOnClickListener(v -> {
            Preferences preferences = Preferences.getInstance(this);
            String username = preferences.getString("KEY_USERNAME");

            // Without a stored username there is no notifications page to open, so only a toast is
            // shown.
            if (username != null && !username.isEmpty()) {
                String baseUrl = "https://ludo-api.example/notification/notifications.php";
                // The username is URL-encoded so spaces or '&' in it cannot break the query
                // string.
                String url = baseUrl + "?username=" + Uri.encode(username);
                Intent intent = new Intent(this, WebViewActivity2.class);
                intent.putExtra("url", url);
                startActivity(intent);
            } else {
                Toast.makeText(OnlinegameActivity.this, "Username not available", Toast.LENGTH_SHORT).show();
            }
        });
        balanceContainer.setOnClickListener(v -> startActivity(new Intent(OnlinegameActivity.this, UddoktaPaymentActivity.class)));
    }

    private void setupBottomBarClickListeners() {
        LinearLayout howToPlayButton = findViewById(R.id.how_to_play_button);
        LinearLayout refreshButton = findViewById(R.id.refresh_button);
        LinearLayout homeButton = findViewById(R.id.home_button);

        howToPlayButton.setOnClickListener(v -> {
            Intent intent = new Intent(OnlinegameActivity.this, HowToPlayOnlineActivity.class);
            startActivity(intent);
        });

        refreshButton.setOnClickListener(v -> {
            // Swapping in a fresh fragment instance makes it load its content again; this is not
            // added to the back stack.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new MatchFragment1())
                    .commit();
        });

        homeButton.setOnClickListener(v -> {
            Intent intent = new Intent(OnlinegameActivity.this, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP returns to an existing main screen instance and drops
            // every activity above it; finish() also ends this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        });
    }

    private void checkAppVersionFromServer() {
        // When offline only a missing game matters: it gets the install dialog with its button
        // disabled, while an installed game is left alone because the version cannot be checked.
        if (!isNetworkConnected()) {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
            int installedVersionCode = getInstalledLudoVersionCode();
            if (installedVersionCode == -1) {
                showInstallDialog("NO_URL_OFFLINE");
            }
            return;
        }

        StringRequest stringRequest = new StringRequest(Request.Method.GET, LUDO_VERSION_CHECK_URL,
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Example: latest 12 with installed 10 shows the update dialog, installed
                        // 12 dismisses any dialog still open, and an uninstalled game (-1) gets
                        // the install dialog regardless of the latest code.
                        int latestVersionCode = jsonObject.getInt("latestVersionCode");
                        String updateUrl = jsonObject.getString("updateUrl");

                        int installedVersionCode = getInstalledLudoVersionCode();

                        if (installedVersionCode == -1) {
                            showInstallDialog(updateUrl);
                        } else if (latestVersionCode > installedVersionCode) {
                            showUpdateDialog(updateUrl);
                        } else {
                            // Once the game is installed and current, a dialog left from an
                            // earlier check is closed, for instance after the user returns from
                            // the installer.
                            if (appActionDialog != null && appActionDialog.isShowing()) {
                                appActionDialog.dismiss();
                            }
                        }

                    } catch (JSONException e) {
                        Log.e(TAG, "JSON parsing error: " + e.getMessage());
                    }
                },
                error -> {
                    Log.e(TAG, "Version check error: " + error.toString());
                });

        volleyQueue.add(stringRequest);
    }

    private void showInstallDialog(String url) {
        // Rule for a dialog already on screen: keep it if this call is the offline one or if its
        // button is enabled, so a running download or install step is never replaced.
        if (appActionDialog != null && appActionDialog.isShowing()) {
            // the offline dialog (download disabled) gives way once the server has sent the game's URL
            if (url.equals("NO_URL_OFFLINE") || appActionDialog.findViewById(R.id.action_button).isEnabled()) return;
            appActionDialog.dismiss();
        }

        appActionDialog = new Dialog(this);
        appActionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        appActionDialog.setContentView(R.layout.dialog_app_installer);
        appActionDialog.setCancelable(false);
        Objects.requireNonNull(appActionDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView title = appActionDialog.findViewById(R.id.dialog_title);
        TextView message = appActionDialog.findViewById(R.id.dialog_message);
        Button actionButton = appActionDialog.findViewById(R.id.action_button);

        title.setText("Install");
        message.setText("It seem like you haven't downloaded our Ludo Adda game to play contests. So please click on download button to download the game.");
        actionButton.setText("DOWNLOAD NOW");

        // The "NO_URL_OFFLINE" marker means no URL exists, so the button is disabled and the
        // message asks for a connection instead.
        if (url.equals("NO_URL_OFFLINE")) {
            actionButton.setEnabled(false);
            message.setText("Please check your internet connection to download the game.");
        }

        actionButton.setOnClickListener(v -> {
            // The listener dispatches on the button's current text because updateDialogForInstall
            // later relabels this same button to "INSTALL NOW" after the download completes.
            if (actionButton.getText().toString().equalsIgnoreCase("DOWNLOAD NOW")) {
                startApkDownload(url);
            } else if (actionButton.getText().toString().equalsIgnoreCase("INSTALL NOW")) {
                requestInstallPermission();
            }
        });

        appActionDialog.show();
    }

    private void showUpdateDialog(String url) {
        // Unlike the install dialog, an update never replaces a dialog already showing, whatever
        // state that dialog is in.
        if (appActionDialog != null && appActionDialog.isShowing()) return;

        appActionDialog = new Dialog(this);
        appActionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        appActionDialog.setContentView(R.layout.dialog_app_installer);
        appActionDialog.setCancelable(false);
        Objects.requireNonNull(appActionDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView title = appActionDialog.findViewById(R.id.dialog_title);
        TextView message = appActionDialog.findViewById(R.id.dialog_message);
        Button actionButton = appActionDialog.findViewById(R.id.action_button);

        title.setText("Update Available");
        message.setText("A new version of Ludo Adda is available. Please update to continue playing.");
        actionButton.setText("UPDATE NOW");

        actionButton.setOnClickListener(v -> {
            if (actionButton.getText().toString().equalsIgnoreCase("UPDATE NOW")) {
                startApkDownload(url);
            } else if (actionButton.getText().toString().equalsIgnoreCase("INSTALL NOW")) {
                requestInstallPermission();
            }
        });

        appActionDialog.show();
    }

    private void setupDownloadReceiver() {
        onDownloadComplete = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Every download in the system triggers this broadcast, so only the id enqueued by
                // startApkDownload is handled.
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (downloadID == id) {
                    // Success switches the dialog to the install step; failure hides the progress
                    // views and shows the button again with its old text, so a tap retries the
                    // download.
                    if (isDownloadSuccessful(downloadManager, id)) {
                        updateDialogForInstall();
                    } else if (appActionDialog != null && appActionDialog.isShowing()) {
                        appActionDialog.findViewById(R.id.progress_bar).setVisibility(View.GONE);
                        appActionDialog.findViewById(R.id.progress_text).setVisibility(View.GONE);
                        appActionDialog.findViewById(R.id.action_button).setVisibility(View.VISIBLE);
                        Toast.makeText(OnlinegameActivity.this, "Download failed. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };
    }

    /** Whether the download manager's download id ended with success; a failed one also sends DOWNLOAD_COMPLETE. */
    static boolean isDownloadSuccessful(DownloadManager downloadManager, long id) {
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(id));
        try {
            // A null cursor, or no row because the download was removed, counts as not successful.
            return cursor != null && cursor.moveToFirst()
                    && cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    private void startApkDownload(String url) {
        Toast.makeText(this, "Download started...", Toast.LENGTH_SHORT).show();
        updateDialogForDownloading();

        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ludo_adda.apk");
        // The old file is deleted first so the new download can take the exact name that
        // installApk later opens.
        if (file.exists()) {
            file.delete();
        }

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle("Ludo Adda")
                .setDescription("Downloading Ludo Adda game...")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "ludo_adda.apk");

        // enqueue returns immediately; the receiver and the thread below find this download
        // through the stored id.
        downloadID = downloadManager.enqueue(request);

        // Poll the download manager and mirror the progress in the dialog until the download ends
        new Thread(() -> {
            boolean downloading = true;
            while (downloading) {
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadID);
                Cursor cursor = downloadManager.query(query);
                if (cursor.moveToFirst()) {
                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    // Both end states stop the loop after this pass, so the final progress is
                    // still posted before the thread exits.
                    if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                        downloading = false;
                    }

                    int bytesDownloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    int totalSize = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    if (totalSize > 0) {
                        // The 100L makes the product a long so large byte counts don't overflow an
                        // int; e.g. 3,000,000 of 12,000,000 bytes gives 25. An unknown total (0 or
                        // less) posts nothing.
                        int progress = (int) ((bytesDownloaded * 100L) / totalSize);
                        // Views may only be changed on the UI thread, and the dialog may have been
                        // dismissed while this thread was polling, hence the isShowing check.
                        runOnUiThread(() -> {
                            if (appActionDialog != null && appActionDialog.isShowing()) {
                                ProgressBar pb = appActionDialog.findViewById(R.id.progress_bar);
                                TextView pt = appActionDialog.findViewById(R.id.progress_text);
                                pb.setProgress(progress);
                                pt.setText(progress + "%");
                            }
                        });
                    }
                } else {
                    // The download entry is gone (e.g. cancelled), stop polling
                    downloading = false;
                }
                cursor.close();
            }
        }).start();
    }

    private void updateDialogForDownloading() {
        // Does nothing when no dialog is on screen; the download still runs and the receiver still
        // gets its id.
        if (appActionDialog == null || !appActionDialog.isShowing()) return;
        appActionDialog.findViewById(R.id.action_button).setVisibility(View.INVISIBLE);
        appActionDialog.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
        appActionDialog.findViewById(R.id.progress_text).setVisibility(View.VISIBLE);
    }

    private void updateDialogForInstall() {
        if (appActionDialog == null || !appActionDialog.isShowing()) return;
        appActionDialog.findViewById(R.id.progress_bar).setVisibility(View.GONE);
        appActionDialog.findViewById(R.id.progress_text).setVisibility(View.GONE);
        Button actionButton = appActionDialog.findViewById(R.id.action_button);
        actionButton.setVisibility(View.VISIBLE);
        // The new label sends the next tap of the same listener to requestInstallPermission.
        actionButton.setText("INSTALL NOW");
        TextView message = appActionDialog.findViewById(R.id.dialog_message);
        message.setText("Hey! You have successfully downloaded the Ludo Adda game. Now please click on install button to continue.");
    }

    private void setupInstallLauncher() {
        installLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // The settings screen's result code does not report the grant, so the
                        // permission is checked again here; a refusal only shows a toast.
                        if (getPackageManager().canRequestPackageInstalls()) {
                            installApk();
                        } else {
                            Toast.makeText(this, "Install permission is required.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void requestInstallPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8.0 each app needs the user's "install unknown apps" grant before it
            // can launch the installer, and the grant is asked for in system settings.
            if (!getPackageManager().canRequestPackageInstalls()) {
                Intent permissionIntent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                        .setData(Uri.parse(String.format("package:%s", getPackageName())));

                installLauncher.launch(permissionIntent);
            } else {
                installApk();
            }
        } else {
            // Before Android 8.0 there is no per-app grant, so installation starts at once.
            installApk();
        }
    }

    private void installApk() {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ludo_adda.apk");

        if (!file.exists()) {
            Toast.makeText(this, "Downloaded file not found!", Toast.LENGTH_SHORT).show();
            return;
        }

        // FileProvider exposes the file as a content URI; the authority must match a provider
        // declared for this package, or getUriForFile throws.
        Uri apkUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        // Lets the installer read the content URI, which it could not open with only its own
        // permissions.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            startActivity(intent);
            // The dialog is dismissed only after the installer starts, so on failure the "INSTALL
            // NOW" button stays available for another try.
            if (appActionDialog != null && appActionDialog.isShowing()) {
                appActionDialog.dismiss();
            }
        } catch (Exception e) {
            Toast.makeText(this, "Failed to start installer.", Toast.LENGTH_SHORT).show();
        }
    }

    private int getInstalledLudoVersionCode() {
        try {
            return getPackageManager().getPackageInfo(LUDO_APP_PACKAGE_NAME, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // -1 is the "not installed" value that checkAppVersionFromServer tests for.
            return -1;
        }
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = (cm != null) ? cm.getActiveNetworkInfo() : null;
        // A network that is still connecting also counts as online.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    private void fetchBalance() {
        if (!isNetworkConnected()) {
            balanceTextView.setText("Offline");
            return;
        }

        Preferences preferences = Preferences.getInstance(this);
        String username = preferences.getString("KEY_USERNAME");

        if (username == null || username.isEmpty()) {
            // Placeholder text when no username is stored, so no request is sent.
            balanceTextView.setText("৳ --.--");
            return;
        }

        String url = "https://ludo-api.example/balance/balance.php?username=" + Uri.encode(username);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {
                    // The trimmed response body is shown as-is after the currency prefix; an empty
                    // body is shown as 0.00.
                    if (response != null && !response.trim().isEmpty()) {
                        balanceTextView.setText("৳ " + response.trim());
                    } else {
                        balanceTextView.setText("৳ 0.00");
                    }
                },
                error -> {
                    // Any Volley failure, including a timeout or HTTP error, replaces the shown
                    // amount until the next 5-second refresh succeeds.
                    balanceTextView.setText("Error");
                    Log.e(TAG, "Balance fetch error: " + error.toString());
                });

        volleyQueue.add(stringRequest);
    }
}
