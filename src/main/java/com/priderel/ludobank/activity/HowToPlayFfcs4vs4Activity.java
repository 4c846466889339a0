/*
 * Ties the shared how-to screen to one Firestore document id and one toolbar title.
 */
package com.priderel.ludobank.activity;

/**
 * How to play CS 4vs4: the how-to screen with the Firestore document
 * howToPlay/howtoplayffcs4vs4.
 */
public class HowToPlayFfcs4vs4Activity extends HowToPlayFffreeActivity {

    public HowToPlayFfcs4vs4Activity() {
        super("howtoplayffcs4vs4", "How to play FF CS 4vs4");
    }
}
