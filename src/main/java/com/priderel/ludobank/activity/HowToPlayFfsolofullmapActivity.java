package com.priderel.ludobank.activity;

/**
 * How to play Solo full map (the solo hub's how-to button): the how-to/rules screen with the Firestore document howToPlay/howtoplayffsolofullmap.
 */
public class HowToPlayFfsolofullmapActivity extends HowToPlayFffreeActivity {

    public HowToPlayFfsolofullmapActivity() {
        super("howtoplayffsolofullmap", "How to play FF Solo Full Map");
    }
}
