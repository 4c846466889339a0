/*
 * Reuses the solo hub's balance polling, toolbar and bottom bar, and supplies only its title, its
 * tab fragment and the two screens its buttons open.
 */
package com.priderel.ludobank.activity;

import com.priderel.ludobank.fragment.FfduofullmapFragment;

/**
 * The duo full-map hub: the solo hub with the duo tabs and how-to/rules screens.
 */
public class FfduofullmapActivity extends FfsolofullmapActivity {

    public FfduofullmapActivity() {
        super("FF Duo Full Map", FfduofullmapFragment::new,
                HowToPlayFfduofullmapActivity.class, FfduofullmapRules.class);
    }
}
