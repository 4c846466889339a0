/*
 * Reuses the solo tab host unchanged and only swaps in FFfreeTournamentPagerAdapter, built on the
 * child fragment manager and the view's lifecycle.
 */
package com.priderel.ludobank.fragment;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.priderel.ludobank.adapter.FFfreeTournamentPagerAdapter;

/**
 * The free match tabs: the solo host with this mode's pager adapter.
 */
public class FffreeFragment extends FfsolofullmapFragment {

    @Override
    protected FragmentStateAdapter createPagerAdapter() {
        return new FFfreeTournamentPagerAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle());
    }
}
