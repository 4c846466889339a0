/*
 * Hosts the main tabs after sign-in. The bottom bar swaps HomeFragment or SettingFragment into
 * mainContainer, while its Leaderboard item opens AllLeaderBoard without changing tabs. A
 * returning intent selects Home through the bar's listener.
 */
package com.priderel.ludobank.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.priderel.ludobank.R;
import com.priderel.ludobank.fragment.HomeFragment;
import com.priderel.ludobank.fragment.SettingFragment;

/**
 * The hub after sign-in: HomeFragment or SettingFragment in mainContainer, chosen with the bottom bar; its
 * Leaderboard item opens the all-time leaderboard. The game hubs' home buttons come back here with
 * CLEAR_TOP | SINGLE_TOP, which lands in onNewIntent and shows Home again.
 */
public class MainActivity extends AppCompatActivity {

    private BottomNavigationView navigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        navigationView = findViewById(R.id.navigationView);
        navigationView.setOnItemSelectedListener(item -> {
            if (item.getItemId() == R.id.navigation_leaderboard) {
                startActivity(new Intent(this, AllLeaderBoard.class));
                // Returning false leaves the bar's selection on the previous item, so the
                // leaderboard is not marked as the current tab.
                return false; // stays on the current tab
            }
            // Any item other than more or leaderboard shows a new HomeFragment.
            showFragment(item.getItemId() == R.id.navigation_more ? new SettingFragment() : new HomeFragment());
            return true;
        });
        // After recreation the fragment manager restores the shown tab, so Home is added only on a
        // first start.
        if (savedInstanceState == null) {
            showFragment(new HomeFragment());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Selecting the Home item runs the listener above, which replaces the container with a new
        // HomeFragment.
        navigationView.setSelectedItemId(R.id.navigation_home);
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.mainContainer, fragment).commit();
    }
}
