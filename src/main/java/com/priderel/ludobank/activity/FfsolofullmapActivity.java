/*
 * Runs a game-mode hub. onCreate finds the views, creates a main-thread Handler and a Volley
 * queue, and puts the mode's tab fragment into fragment_container on a first start. While the
 * screen is resumed, balanceRefreshRunnable fetches the balance and posts itself again every five
 * seconds. onPause removes it, and onDestroy cancels and stops the queue. The bottom bar opens the
 * how-to and rules screens given to the constructor, refreshes the current tab, or returns to
 * MainActivity. Subclasses change only the four constructor values, so the fetch and listener code
 * is shared by every hub.
 */
package com.priderel.ludobank.activity;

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
import androidx.core.util.Supplier;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.priderel.ludobank.R;
import com.priderel.ludobank.activity.update.UddoktaPaymentActivity;
import com.priderel.ludobank.fragment.FfsolofullmapFragment;
import com.priderel.ludobank.fragment.RefreshableFragment;
import com.priderel.ludobank.helper.Preferences;

/**
 * The solo full-map hub, in FffreeActivity's pattern: balance (every 5 s), notifications, the
 * mode's tabs and the bottom bar (how to play, rules, refresh, home). The duo and survival hubs
 * extend it with their own title, tabs and how-to/rules screens.
 */
public class FfsolofullmapActivity extends AppCompatActivity {

    private static final String TAG = "FfsolofullmapActivity";
    /**
     * Delay between balance fetches in milliseconds. The first fetch is not delayed, because
     * onResume posts the runnable at once.
     */
    private static final int REFRESH_INTERVAL_MS = 5000;

    private final String title;
    /**
     * Called on a first create and on refresh when the container holds no refreshable fragment;
     * the constructor references passed in build a new fragment on each call.
     */
    private final Supplier<FfsolofullmapFragment> modeFragment;
    private final Class<?> howToPlayScreen, rulesScreen;

    private TextView balanceTextView;
    private LinearLayout balanceContainer;
    private FrameLayout notificationLayout;

    /**
     * Bound to the main looper, so the runnable and the text updates it causes run on the UI
     * thread.
     */
    private Handler balanceHandler;
    private RequestQueue volleyQueue;

    /**
     * One shared instance that reschedules itself. Because it is always the same object, a single
     * removeCallbacks in onPause ends the whole chain.
     */
    private final Runnable balanceRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            fetchBalance();
            balanceHandler.postDelayed(this, REFRESH_INTERVAL_MS);
        }
    };

    /**
     * The solo values. Subclasses call the protected constructor with their own.
     */
    public FfsolofullmapActivity() {
        this("FF Solo Full Map", FfsolofullmapFragment::new,
                HowToPlayFfsolofullmapActivity.class, FfsolofullmapRules.class);
    }

    protected FfsolofullmapActivity(String title, Supplier<FfsolofullmapFragment> modeFragment,
                                    Class<?> howToPlayScreen, Class<?> rulesScreen) {
        this.title = title;
        this.modeFragment = modeFragment;
        this.howToPlayScreen = howToPlayScreen;
        this.rulesScreen = rulesScreen;
    }

    /**
     * Stops early with "Offline" when there is no network, or "৳ --.--" when no username is
     * stored; otherwise it queues a GET. Volley delivers the result on the main thread: a body of
     * " 125.50\n" is trimmed to "৳ 125.50", an empty or blank body shows "৳ 0.00", and an error
     * shows "Error" and is logged.
     */
    private void fetchBalance() {
        if (!isNetworkConnected()) {
            balanceTextView.setText("Offline");
            return;
        }

        String username = Preferences.getInstance(this).getString("KEY_USERNAME");
        if (username == null || username.isEmpty()) {
            balanceTextView.setText("৳ --.--");
            return;
        }

        // Uri.encode escapes the username for the query string, so "a b" is sent as "a%20b".
        String url = "https://backend.example/balance/balance.php?username=" + Uri.encode(username);
        StringRequest request = new StringRequest(Request.Method.GET, url,
            response -> {
                if (response != null && !response.trim().isEmpty()) {
                    balanceTextView.setText("৳ " + response.trim());
                } else {
                    balanceTextView.setText("৳ 0.00");
                }
            },
            error -> {
                balanceTextView.setText("Error");
                Log.e(TAG, "Balance fetch error: " + error.toString());
            });

        volleyQueue.add(request);
    }

    /**
     * Also returns true while a network is still connecting. It returns false when there is no
     * connectivity service or no active network.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnectedOrConnecting();
        }
        return false;
    }

    /**
     * The buttons are looked up on every setup and are assumed to exist in activity_ffsolofullmap.
     */
    private void setupBottomBarClickListeners() {
        LinearLayout howToPlayButton = findViewById(R.id.how_to_play_button);
        LinearLayout rulesButton = findViewById(R.id.rules_button);
        LinearLayout refreshButton = findViewById(R.id.refresh_button);
        LinearLayout homeButton = findViewById(R.id.home_button);

        howToPlayButton.setOnClickListener(v -> startActivity(new Intent(this, howToPlayScreen)));
        rulesButton.setOnClickListener(v -> startActivity(new Intent(this, rulesScreen)));

        // Checked in order. A mode fragment refreshes only its visible tab, and any other
        // RefreshableFragment reloads its data. Anything else in the container is replaced with a
        // new mode fragment from modeFragment.
        refreshButton.setOnClickListener(v -> {
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (currentFragment instanceof FfsolofullmapFragment) {
                ((FfsolofullmapFragment) currentFragment).refreshCurrentTab();
            } else if (currentFragment instanceof RefreshableFragment) {
                ((RefreshableFragment) currentFragment).refreshData();
            } else {
                Toast.makeText(this, "Refreshing page...", Toast.LENGTH_SHORT).show();
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, modeFragment.get())
                        .commit();
            }
        });

        // CLEAR_TOP removes the screens above an existing MainActivity, and SINGLE_TOP hands it
        // the intent through onNewIntent instead of creating a new one. finish then drops this
        // hub.
        homeButton.setOnClickListener(v -> {
            Intent intentMain = new Intent(this, MainActivity.class);
            intentMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intentMain);
            finish();
        });
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The navigation arrow goes through onBackPressed, so a fragment back stack is popped
        // before the activity closes.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    private void setupToolbarClickListeners() {
        // The username is read at click time, so a value stored after onCreate is still used. It
        // is encoded the same way as in fetchBalance.
        notificationLayout.setOnClickListener(view -> {
            String username = Preferences.getInstance(this).getString("KEY_USERNAME");
            if (username != null && !username.isEmpty()) {
                String notificationUrl = "https://backend.example/notification/notifications.php?username=" + Uri.encode(username);
                Intent intent = new Intent(this, WebViewActivity2.class);
                intent.putExtra("url", notificationUrl);
                startActivity(intent);
            } else {
                Toast.makeText(this, "Username not available", Toast.LENGTH_SHORT).show();
            }
        });

        // Tapping the balance opens the payment screen.
        balanceContainer.setOnClickListener(view -> startActivity(new Intent(this, UddoktaPaymentActivity.class)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Other request codes, or a cancelled join, cause no refresh, and only a mode fragment is
        // refreshed.
        super.onActivityResult(requestCode, resultCode, data);
        // The tab cards start the join screens with request code 1001.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            Toast.makeText(this, "Refreshing match list...", Toast.LENGTH_SHORT).show();
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (currentFragment instanceof FfsolofullmapFragment) {
                ((FfsolofullmapFragment) currentFragment).refreshCurrentTab();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Pops one fragment entry at a time; the activity closes only when the back stack is
        // empty.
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

        balanceTextView = findViewById(R.id.balance_text);
        balanceContainer = findViewById(R.id.balanceContainer);
        notificationLayout = findViewById(R.id.notificationFl);
        balanceHandler = new Handler(Looper.getMainLooper());
        volleyQueue = Volley.newRequestQueue(this);
        setupToolbar();

        // On recreation the fragment manager restores the fragment already in the container, so
        // adding it again would create a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, modeFragment.get())
                    .commit();
        }

        // The listeners need the fields set above, so they are wired last.
        setupToolbarClickListeners();
        setupBottomBarClickListeners();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops polling while the screen is not in the foreground. A request already in flight can
        // still update the label.
        balanceHandler.removeCallbacks(balanceRefreshRunnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // post, not postDelayed, gives a fetch at once on every return. Because onPause removed
        // the previous chain, only one chain runs at a time.
        balanceHandler.post(balanceRefreshRunnable);
    }

    @Override
    protected void onDestroy() {
        if (volleyQueue != null) {
            // Cancels every pending request, so no callback writes to views after the screen is
            // gone. stop then halts the queue's dispatchers.
            volleyQueue.cancelAll(request -> true);
            volleyQueue.stop();
        }
        super.onDestroy();
    }
}
