package com.priderel.ludobank.activity;

/**
 * How to play online Ludo: the how-to screen with the Firestore document howToPlay/howtoplayonline.
 */
public class HowToPlayOnlineActivity extends HowToPlayFffreeActivity {

    public HowToPlayOnlineActivity() {
        super("howtoplayonline", "How to play Online Ludo");
    }
}
