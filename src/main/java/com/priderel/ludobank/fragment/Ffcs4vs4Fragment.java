/*
 * Reuses the solo tab host unchanged and only swaps in FFcs4vs4TournamentPagerAdapter, built on
 * the child fragment manager and the view's lifecycle.
 */
package com.priderel.ludobank.fragment;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.priderel.ludobank.adapter.FFcs4vs4TournamentPagerAdapter;

/**
 * The CS 4vs4 tabs: the solo host with this mode's pager adapter.
 */
public class Ffcs4vs4Fragment extends FfsolofullmapFragment {

    @Override
    protected FragmentStateAdapter createPagerAdapter() {
        return new FFcs4vs4TournamentPagerAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle());
    }
}
