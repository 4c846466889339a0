package com.priderel.ludobank.activity;

/**
 * How to play Survival, opened by the survival hub: the how-to screen with the Firestore document
 * howToPlay/howtoplayffsurvival.
 */
public class HowToPlayFfsurvivalActivity extends HowToPlayFffreeActivity {

    public HowToPlayFfsurvivalActivity() {
        super("howtoplayffsurvival", "How to play FF Survival");
    }
}
