/*
 * Reuses the solo tab host unchanged and only swaps in FFduoTournamentPagerAdapter, built on the
 * child fragment manager and the view's lifecycle.
 */
package com.priderel.ludobank.fragment;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.priderel.ludobank.adapter.FFduoTournamentPagerAdapter;

/**
 * The duo full-map tabs: the solo host with this mode's pager adapter.
 */
public class FfduofullmapFragment extends FfsolofullmapFragment {

    @Override
    protected FragmentStateAdapter createPagerAdapter() {
        return new FFduoTournamentPagerAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle());
    }
}
