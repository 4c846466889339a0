package com.priderel.ludobank.activity;

/**
 * How to play Duo full map (the duo hub's how-to button): the how-to/rules screen with the Firestore document howToPlay/howtoplayffduofullmap.
 */
public class HowToPlayFfduofullmapActivity extends HowToPlayFffreeActivity {

    public HowToPlayFfduofullmapActivity() {
        super("howtoplayffduofullmap", "How to play FF Duo Full Map");
    }
}
