/*
 * Supplies the three tab pages (upcoming, ongoing and completed tournaments) to a ViewPager2.
 * FragmentStateAdapter calls createFragment only when a page is needed and saves the state of
 * pages that scroll away.
 */
package com.priderel.ludobank.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.priderel.ludobank.fragment.FfsolofullmapCompletedFragment;
import com.priderel.ludobank.fragment.FfsolofullmapOngoingFragment;
import com.priderel.ludobank.fragment.FfsolofullmapUpcomingFragment;

public class FFTournamentPagerAdapter extends FragmentStateAdapter {

    public FFTournamentPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Positions 0 to 2 must match the tab order set up by the host. getItemCount keeps
        // positions within that range.
        switch (position) {
            case 0: // Upcoming Tab
                return new FfsolofullmapUpcomingFragment();
            case 1: // Ongoing Tab
                return new FfsolofullmapOngoingFragment();
            case 2: // Completed Tab
                return new FfsolofullmapCompletedFragment();
            default:
                return new FfsolofullmapUpcomingFragment();
        }
    }

    @Override
    public int getItemCount() {
        // A fixed count, so a new tab needs both this number and a new case in createFragment.
        return 3; // মোট ৩টি ট্যাব
    }
}
