package com.priderel.ludobank.activity;

/**
 * Survival match rules (the survival hub's rules button): the how-to/rules screen with the Firestore document howToPlay/ffsurvivalrules.
 */
public class FfsurvivalRules extends HowToPlayFffreeActivity {

    public FfsurvivalRules() {
        super("ffsurvivalrules", "FF Survival match rules");
    }
}
