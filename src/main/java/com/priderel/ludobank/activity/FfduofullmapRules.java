package com.priderel.ludobank.activity;

/**
 * Duo full map match rules (the duo hub's rules button): the how-to/rules screen with the Firestore document howToPlay/ffduofullmaprules.
 */
public class FfduofullmapRules extends HowToPlayFffreeActivity {

    public FfduofullmapRules() {
        super("ffduofullmaprules", "FF Duo Full Map match rules");
    }
}
