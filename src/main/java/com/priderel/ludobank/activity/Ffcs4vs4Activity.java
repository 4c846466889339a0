/*
 * Hosts the 4 vs 4 match screen: it puts Ffcs4vs4Fragment in the fragment container and surrounds
 * it with a toolbar that shows a live balance and a notification entry, plus a bottom bar for
 * help, rules, refresh and home. While the activity is resumed, a main-thread Handler re-runs
 * balanceRefreshRunnable every five seconds. Each run calls fetchBalance, which checks
 * connectivity and the stored username before queuing a Volley GET whose callbacks write into
 * balanceTextView. onCreate must bind the views and create the Handler and queue before onResume
 * starts the loop, and onDestroy cancels every queued request.
 */
package com.priderel.ludobank.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.priderel.ludobank.R;
import com.priderel.ludobank.activity.update.UddoktaPaymentActivity;
import com.priderel.ludobank.fragment.Ffcs4vs4Fragment;
import com.priderel.ludobank.fragment.RefreshableFragment;
import com.priderel.ludobank.helper.Preferences;

public class Ffcs4vs4Activity extends AppCompatActivity {

    private static final String TAG = "TournamentgameActivity";
    private static final int REFRESH_INTERVAL_MS = 5000; // Refresh every 5 seconds

    private TextView balanceTextView;
    private LinearLayout balanceContainer;
    private FrameLayout notificationLayout;

    private Handler balanceHandler;
    private RequestQueue volleyQueue;

    /**
     * Fetches once, then reposts itself, so the loop runs until onPause removes the pending post;
     * because onResume posts with no delay, the first fetch happens at once instead of after 5000
     * ms.
     */
    private final Runnable balanceRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            fetchBalance();
            balanceHandler.postDelayed(this, REFRESH_INTERVAL_MS);
        }
    };

    /**
     * Leaves balanceTextView in one of five states: "Offline", a dash placeholder when no username
     * is stored, the server text, "৳ 0.00" for a blank reply, or "Error". Each early return skips
     * the network call.
     */
    private void fetchBalance() {
        // Check network connectivity
        if (!isNetworkConnected()) {
            balanceTextView.setText("Offline");
            return;
        }

        String username = Preferences.getInstance(this).getString("KEY_USERNAME");
        if (username == null || username.isEmpty()) {
            balanceTextView.setText("৳ --.--");
            return;
        }

        // Uri.encode escapes the username so spaces or an & cannot break the query string; for
        // example "a b" is sent as "a%20b".
        String url = "https://game-server.example/balance/balance.php?username=" + Uri.encode(username);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {
                    // Volley delivers this callback on the main thread, so the view can be set
                    // directly; a reply of " 125.50\n" is trimmed and shown as "৳ 125.50".
                    if (response != null && !response.trim().isEmpty()) {
                        // Display plain text response with ৳ prefix
                        balanceTextView.setText("৳ " + response.trim());
                    } else {
                        balanceTextView.setText("৳ 0.00");
                    }
                },
                error -> {
                    // Any failure, such as a timeout or an error status, replaces the figure with
                    // "Error" until the next five-second run tries again.
                    balanceTextView.setText("Error");
                    Log.e(TAG, "Balance fetch error: " + error.toString());
                });

        volleyQueue.add(stringRequest);
    }

    /**
     * Must run before onResume, because the refresh loop and fetchBalance use both fields.
     */
    private void initializeLogicComponents() {
        balanceHandler = new Handler(Looper.getMainLooper());
        volleyQueue = Volley.newRequestQueue(this);
    }

    private void initializeViews() {
        balanceTextView = findViewById(R.id.balance_text);
        balanceContainer = findViewById(R.id.balanceContainer);
        notificationLayout = findViewById(R.id.notificationFl);
    }

    private boolean isNetworkConnected() {
        // A null service gives false, so the balance shows "Offline"; a network that is still
        // connecting counts as connected, so the request can still go out and end in "Error".
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        }
        return false;
    }

    private void setupBottomBarClickListeners() {
        LinearLayout howToPlayBtn = findViewById(R.id.how_to_play_button);
        LinearLayout rulesBtn = findViewById(R.id.rules_button);
        LinearLayout refreshBtn = findViewById(R.id.refresh_button);
        LinearLayout homeBtn = findViewById(R.id.home_button);

        howToPlayBtn.setOnClickListener(v -> {
            Intent intent = new Intent(Ffcs4vs4Activity.this, HowToPlayFfcs4vs4Activity.class);
            startActivity(intent);
        });
        rulesBtn.setOnClickListener(v -> {
            Intent intent = new Intent(Ffcs4vs4Activity.this, Ffcs4vs4Rules.class);
            startActivity(intent);
        });
        refreshBtn.setOnClickListener(v -> {
            // Refresh depends on the fragment's type: the match fragment refreshes its current
            // tab, any other RefreshableFragment reloads its data, and anything else, including an
            // empty container, is replaced by a new Ffcs4vs4Fragment.
            androidx.fragment.app.Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (currentFragment instanceof Ffcs4vs4Fragment) {
                ((Ffcs4vs4Fragment) currentFragment).refreshCurrentTab();
            } else if (currentFragment instanceof RefreshableFragment) {
                ((RefreshableFragment) currentFragment).refreshData();
            } else {
                Toast.makeText(this, "Refreshing page...", Toast.LENGTH_SHORT).show();
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, new Ffcs4vs4Fragment())
                        .commit();
            }
        });
        homeBtn.setOnClickListener(v -> {
            Intent intent = new Intent(Ffcs4vs4Activity.this, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity in the task back to the
            // front and removes the activities above it, instead of stacking a new copy; finish
            // also closes this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        });
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("CS 4 vs 4");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The up arrow goes through the overridden onBackPressed, so it pops fragment back-stack
        // entries before it leaves the activity.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    private void setupToolbarClickListeners() {
        notificationLayout.setOnClickListener(v -> {
            // The username is read at click time, not cached, so a value saved after onCreate is
            // still used.
            String username = Preferences.getInstance(this).getString("KEY_USERNAME");

            if (username != null && !username.isEmpty()) {
                String baseUrl = "https://game-server.example/notification/notifications.php";
                String url = baseUrl + "?username=" + Uri.encode(username);
                Intent intent = new Intent(this, WebViewActivity2.class);
                intent.putExtra("url", url);
                startActivity(intent);
            } else {
                Toast.makeText(this, "Username not available", Toast.LENGTH_SHORT).show();
            }
        });
        // Returning from the payment screen triggers onResume, which restarts the loop, so the
        // balance is fetched again at once.
        balanceContainer.setOnClickListener(v -> {
            Intent intent = new Intent(this, UddoktaPaymentActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A refresh happens only for a successful result with request code 1001, and only when the
        // container holds Ffcs4vs4Fragment; any other fragment is left unchanged.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            Toast.makeText(this, "Refreshing match list...", Toast.LENGTH_SHORT).show();
            androidx.fragment.app.Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (currentFragment instanceof Ffcs4vs4Fragment) {
                ((Ffcs4vs4Fragment) currentFragment).refreshCurrentTab();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ffsolofullmap);
        initializeViews();
        initializeLogicComponents();
        setupToolbar();
        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only on a fresh start, which avoids stacking two copies.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new Ffcs4vs4Fragment())
                    .commit();
        }
        // Listener setup comes after initializeViews because it uses the balanceContainer and
        // notificationLayout fields.
        setupToolbarClickListeners();
        setupBottomBarClickListeners();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // removeCallbacks drops the pending post, so no balance requests are made while the screen
        // is not in the foreground.
        balanceHandler.removeCallbacks(balanceRefreshRunnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        balanceHandler.post(balanceRefreshRunnable);
    }

    @Override
    protected void onDestroy() {
        if (volleyQueue != null) {
            // The filter matches every request, so all pending fetches are cancelled and their
            // callbacks will not touch views of a destroyed activity; stop then halts the queue's
            // dispatch threads.
            volleyQueue.cancelAll(request -> true);
            volleyQueue.stop();
        }
        super.onDestroy();
    }
}
