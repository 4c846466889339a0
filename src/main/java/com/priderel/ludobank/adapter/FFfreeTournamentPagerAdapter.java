/*
 * Supplies the three pages of a ViewPager2 for free matches, creating the upcoming, ongoing and
 * completed list fragments. A new fragment is built per position when the pager asks for one.
 */
package com.priderel.ludobank.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.priderel.ludobank.fragment.FffreeCompletedFragment;
import com.priderel.ludobank.fragment.FffreeOngoingFragment;
import com.priderel.ludobank.fragment.FffreeUpcomingFragment;

public class FFfreeTournamentPagerAdapter extends FragmentStateAdapter {

    public FFfreeTournamentPagerAdapter(@NonNull FragmentManager fm, @NonNull Lifecycle lifecycle) {
        super(fm, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position 1 is ongoing and 2 is completed. Position 0 and any out-of-range value fall
        // back to upcoming.
        switch (position) {
            case 1:
                return new FffreeOngoingFragment();
            case 2:
                return new FffreeCompletedFragment();
            case 0:
            default:
                return new FffreeUpcomingFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Must match the number of positions handled in createFragment.
        return 3;
    }
}
