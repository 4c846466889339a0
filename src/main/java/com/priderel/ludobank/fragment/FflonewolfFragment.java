/*
 * Reuses the solo tab host unchanged and only swaps in FFlonewolfTournamentPagerAdapter, built on
 * the child fragment manager and the view's lifecycle.
 */
package com.priderel.ludobank.fragment;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.priderel.ludobank.adapter.FFlonewolfTournamentPagerAdapter;

/**
 * The lone wolf tabs: the solo host with this mode's pager adapter.
 */
public class FflonewolfFragment extends FfsolofullmapFragment {

    @Override
    protected FragmentStateAdapter createPagerAdapter() {
        return new FFlonewolfTournamentPagerAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle());
    }
}
