/*
 * Supplies a three-tab ViewPager2 with fresh fragments for upcoming, ongoing and completed
 * survival tournaments, keyed by page index.
 */
package com.priderel.ludobank.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.priderel.ludobank.fragment.FfsurvivalCompletedFragment;
import com.priderel.ludobank.fragment.FfsurvivalOngoingFragment;
import com.priderel.ludobank.fragment.FfsurvivalUpcomingFragment;

public class FFsurvivalTournamentPagerAdapter extends FragmentStateAdapter {

    public FFsurvivalTournamentPagerAdapter(@NonNull FragmentManager fm, @NonNull Lifecycle lifecycle) {
        super(fm, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Pages 0, 1 and 2 map to upcoming, ongoing and completed. With getItemCount fixed at 3,
        // the default branch is reached only if a caller requests another index, and it then
        // returns upcoming.
        switch (position) {
            case 0:
                return new FfsurvivalUpcomingFragment();
            case 1:
                return new FfsurvivalOngoingFragment();
            case 2:
                return new FfsurvivalCompletedFragment();
            default:
                return new FfsurvivalUpcomingFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
