package com.priderel.ludobank.activity;

/**
 * Solo full map match rules (the solo hub's rules button): the how-to/rules screen with the Firestore document howToPlay/ffsolofullmaprules.
 */
public class FfsolofullmapRules extends HowToPlayFffreeActivity {

    public FfsolofullmapRules() {
        super("ffsolofullmaprules", "FF Solo Full Map match rules");
    }
}
