package com.priderel.ludobank.activity;

import android.os.Bundle;

import com.priderel.ludobank.R;

/** Visit & earn (Home's "withdraw to deposit" card): the visit tasks, as the server's web page. */
public class VisitEarn extends WebPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show(R.layout.visitearn, "Visit & Earn", PAGES_URL + "task/visit_earn.php?username=" + username());
    }
}
