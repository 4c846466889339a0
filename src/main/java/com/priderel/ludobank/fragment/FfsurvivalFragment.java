/*
 * Reuses the solo tab host unchanged and only swaps in FFsurvivalTournamentPagerAdapter, built on
 * the child fragment manager and the view's lifecycle.
 */
package com.priderel.ludobank.fragment;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.priderel.ludobank.adapter.FFsurvivalTournamentPagerAdapter;

/**
 * The survival tabs: the solo host with this mode's pager adapter.
 */
public class FfsurvivalFragment extends FfsolofullmapFragment {

    @Override
    protected FragmentStateAdapter createPagerAdapter() {
        return new FFsurvivalTournamentPagerAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle());
    }
}
