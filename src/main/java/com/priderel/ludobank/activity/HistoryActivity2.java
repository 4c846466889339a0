/*
 * Overrides only the title and the kind sent to the server, so the layout, request and adapter
 * stay the same.
 */
package com.priderel.ludobank.activity;

/** The signed-in user's fine history: HistoryActivity's screen for the "fine" rows. */
public class HistoryActivity2 extends HistoryActivity {

    @Override
    protected String title() {
        return "Fine History";
    }

    @Override
    protected String type() {
        return "fine";
    }
}
