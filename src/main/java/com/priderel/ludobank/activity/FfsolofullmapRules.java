/*
 * Ties the shared how-to screen to the solo rules document and a title; the solo hub opens it.
 */
package com.priderel.ludobank.activity;

/**
 * Solo full map match rules, opened by the solo hub: the how-to screen with the Firestore document
 * howToPlay/ffsolofullmaprules.
 */
public class FfsolofullmapRules extends HowToPlayFffreeActivity {

    public FfsolofullmapRules() {
        super("ffsolofullmaprules", "FF Solo Full Map match rules");
    }
}
