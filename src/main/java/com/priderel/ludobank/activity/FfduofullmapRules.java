/*
 * Ties the shared how-to screen to the duo rules document and a title; only the duo hub opens it.
 */
package com.priderel.ludobank.activity;

/**
 * Duo full map match rules, opened by the duo hub: the how-to screen with the Firestore document
 * howToPlay/ffduofullmaprules.
 */
public class FfduofullmapRules extends HowToPlayFffreeActivity {

    public FfduofullmapRules() {
        super("ffduofullmaprules", "FF Duo Full Map match rules");
    }
}
