/*
 * Supplies the three tab pages of a ViewPager2, making a new fragment for each position on demand.
 */
package com.priderel.ludobank.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.priderel.ludobank.fragment.TournamentCompletedFragment;
import com.priderel.ludobank.fragment.TournamentOngoingFragment;
import com.priderel.ludobank.fragment.TournamentUpcomingFragment;

public class TournamentPagerAdapter extends FragmentStateAdapter {

    public TournamentPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position 1 is ongoing, 2 is completed, and any other position, including 0, is upcoming.
        if (position == 1) {
            return new TournamentOngoingFragment();
        } else if (position == 2) {
            return new TournamentCompletedFragment();
        }
        return new TournamentUpcomingFragment();
    }

    @Override
    public int getItemCount() {
        // Must match the positions handled in createFragment.
        return 3; // Number of tabs
    }
}
