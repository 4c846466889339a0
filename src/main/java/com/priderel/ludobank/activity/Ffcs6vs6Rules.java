/*
 * Ties the shared how-to screen to one Firestore document id and one toolbar title.
 */
package com.priderel.ludobank.activity;

/**
 * CS 6vs6 match rules: the how-to screen with the Firestore document
 * howToPlay/ffcs6vs6rules.
 */
public class Ffcs6vs6Rules extends HowToPlayFffreeActivity {

    public Ffcs6vs6Rules() {
        super("ffcs6vs6rules", "FF CS 6vs6 match rules");
    }
}
