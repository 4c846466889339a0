/*
 * Shows the all-time leaderboard: onCreate passes WebPageActivity a layout, a toolbar title and a
 * page address built on PAGES_URL.
 */
package com.priderel.ludobank.activity;

import android.os.Bundle;

import com.priderel.ludobank.R;

/** The all-time leaderboard, as the server's web page. */
public class AllLeaderBoard extends WebPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show(R.layout.allleaderboard, "All Leaderboard", PAGES_URL + "leaderboard/all_leaderboard.php");
    }
}
