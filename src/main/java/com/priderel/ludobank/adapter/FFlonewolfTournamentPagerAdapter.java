/*
 * Supplies ViewPager2 with three tournament pages: upcoming, ongoing and completed. The page count
 * is fixed at three, and each page is a new fragment created when the pager asks for that
 * position.
 */
package com.priderel.ludobank.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.priderel.ludobank.fragment.FflonewolfCompletedFragment;
import com.priderel.ludobank.fragment.FflonewolfOngoingFragment;
import com.priderel.ludobank.fragment.FflonewolfUpcomingFragment;

public class FFlonewolfTournamentPagerAdapter extends FragmentStateAdapter {

    public FFlonewolfTournamentPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new FflonewolfUpcomingFragment();
            case 1:
                return new FflonewolfOngoingFragment();
            case 2:
                return new FflonewolfCompletedFragment();
            default:
                // Falls back to the upcoming page for any position outside 0 to 2.
                return new FflonewolfUpcomingFragment();
        }
    }

    @Override
    public int getItemCount() {
        // This count limits the positions ViewPager2 requests to 0, 1 and 2.
        return 3;
    }
}
