package com.priderel.ludobank.activity;

/**
 * How to play Lone Wolf: the how-to screen with the Firestore document
 * howToPlay/howtoplayfflonewolf.
 */
public class HowToPlayFflonewolfActivity extends HowToPlayFffreeActivity {

    public HowToPlayFflonewolfActivity() {
        super("howtoplayfflonewolf", "How to play FF Lone Wolf");
    }
}
