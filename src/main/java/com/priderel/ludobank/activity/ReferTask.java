/*
 * Opens the refer-task web page for this user, passing the username as a query parameter appended
 * to PAGES_URL.
 */
package com.priderel.ludobank.activity;

import android.os.Bundle;

import com.priderel.ludobank.R;

/** Earn by referring: the refer tasks and this user's progress, as the server's web page. */
public class ReferTask extends WebPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show(R.layout.refertask, "Refer Task", PAGES_URL + "task/refer_task.php?username=" + username());
    }
}
