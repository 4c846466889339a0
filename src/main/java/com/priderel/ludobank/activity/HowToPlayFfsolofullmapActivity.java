package com.priderel.ludobank.activity;

/**
 * How to play Solo full map, opened by the solo hub: the how-to screen with the Firestore document
 * howToPlay/howtoplayffsolofullmap.
 */
public class HowToPlayFfsolofullmapActivity extends HowToPlayFffreeActivity {

    public HowToPlayFfsolofullmapActivity() {
        super("howtoplayffsolofullmap", "How to play FF Solo Full Map");
    }
}
