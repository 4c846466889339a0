/*
 * Reuses the solo tab host unchanged and only swaps in FFcs6vs6TournamentPagerAdapter, built on
 * the child fragment manager and the view's lifecycle.
 */
package com.priderel.ludobank.fragment;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.priderel.ludobank.adapter.FFcs6vs6TournamentPagerAdapter;

/**
 * The CS 6vs6 tabs: the solo host with this mode's pager adapter.
 */
public class Ffcs6vs6Fragment extends FfsolofullmapFragment {

    @Override
    protected FragmentStateAdapter createPagerAdapter() {
        return new FFcs6vs6TournamentPagerAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle());
    }
}
