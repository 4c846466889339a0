/*
 * Ties the shared how-to screen to the survival rules document and a title for the survival hub.
 */
package com.priderel.ludobank.activity;

/**
 * Survival match rules, opened by the survival hub: the how-to screen with the Firestore document
 * howToPlay/ffsurvivalrules.
 */
public class FfsurvivalRules extends HowToPlayFffreeActivity {

    public FfsurvivalRules() {
        super("ffsurvivalrules", "FF Survival match rules");
    }
}
