/*
 * Ties the shared how-to screen to the duo how-to document and a title; the duo hub opens it.
 */
package com.priderel.ludobank.activity;

/**
 * How to play Duo full map, opened by the duo hub: the how-to screen with the Firestore document
 * howToPlay/howtoplayffduofullmap.
 */
public class HowToPlayFfduofullmapActivity extends HowToPlayFffreeActivity {

    public HowToPlayFfduofullmapActivity() {
        super("howtoplayffduofullmap", "How to play FF Duo Full Map");
    }
}
