/*
 * Reuses the solo hub's whole screen, supplying only the survival title, the survival tab fragment
 * and its how-to and rules screens.
 */
package com.priderel.ludobank.activity;

import com.priderel.ludobank.fragment.FfsurvivalFragment;

/**
 * The survival hub: the solo hub with the survival tabs and how-to/rules screens.
 */
public class FfsurvivalActivity extends FfsolofullmapActivity {

    public FfsurvivalActivity() {
        super("FF Survival", FfsurvivalFragment::new,
                HowToPlayFfsurvivalActivity.class, FfsurvivalRules.class);
    }
}
