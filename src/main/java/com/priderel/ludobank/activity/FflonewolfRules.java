/*
 * Ties the shared how-to screen to one Firestore document id and one toolbar title.
 */
package com.priderel.ludobank.activity;

/**
 * Lone Wolf match rules: the how-to screen with the Firestore document
 * howToPlay/fflonewolfrules.
 */
public class FflonewolfRules extends HowToPlayFffreeActivity {

    public FflonewolfRules() {
        super("fflonewolfrules", "FF Lone Wolf match rules");
    }
}
