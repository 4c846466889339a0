package com.priderel.ludobank.activity;

/**
 * How to play Survival (the survival hub's how-to button): the how-to/rules screen with the Firestore document howToPlay/howtoplayffsurvival.
 */
public class HowToPlayFfsurvivalActivity extends HowToPlayFffreeActivity {

    public HowToPlayFfsurvivalActivity() {
        super("howtoplayffsurvival", "How to play FF Survival");
    }
}
