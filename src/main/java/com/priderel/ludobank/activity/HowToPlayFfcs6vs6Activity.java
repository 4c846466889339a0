/*
 * Ties the shared how-to screen to one Firestore document id and one toolbar title.
 */
package com.priderel.ludobank.activity;

/**
 * How to play CS 6vs6: the how-to screen with the Firestore document
 * howToPlay/howtoplayffcs6vs6.
 */
public class HowToPlayFfcs6vs6Activity extends HowToPlayFffreeActivity {

    public HowToPlayFfcs6vs6Activity() {
        super("howtoplayffcs6vs6", "How to play FF CS 6vs6");
    }
}
