/*
 * Shows the user's game-task page. The address adds the value of WebPageActivity's username() as
 * the username query parameter.
 */
package com.priderel.ludobank.activity;

import android.os.Bundle;

import com.priderel.ludobank.R;

/** Earn by playing: the game tasks and this user's progress, as the server's web page. */
public class GameTask extends WebPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show(R.layout.gametask, "Game Task", PAGES_URL + "task/game_task.php?username=" + username());
    }
}
