/*
 * Supplies the three ViewPager2 pages as fragments for upcoming, ongoing and completed
 * tournaments, in that order by position.
 */
package com.priderel.ludobank.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.priderel.ludobank.fragment.FfduofullmapCompletedFragment;
import com.priderel.ludobank.fragment.FfduofullmapOngoingFragment;
import com.priderel.ludobank.fragment.FfduofullmapUpcomingFragment;

public class FFduoTournamentPagerAdapter extends FragmentStateAdapter {

    public FFduoTournamentPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Builds a new fragment on each call; any position outside 0 to 2 falls back to the
        // upcoming page.
        switch (position) {
            case 0:
                return new FfduofullmapUpcomingFragment();
            case 1:
                return new FfduofullmapOngoingFragment();
            case 2:
                return new FfduofullmapCompletedFragment();
            default:
                return new FfduofullmapUpcomingFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Fixed page count, matching the three cases in createFragment.
        return 3;
    }
}
