/*
 * Supplies ViewPager2 with three tab pages, the upcoming, ongoing and completed match lists,
 * creating a fresh fragment for each position.
 */
package com.priderel.ludobank.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.priderel.ludobank.fragment.Ffcs6vs6CompletedFragment;
import com.priderel.ludobank.fragment.Ffcs6vs6OngoingFragment;
import com.priderel.ludobank.fragment.Ffcs6vs6UpcomingFragment;

public class FFcs6vs6TournamentPagerAdapter extends FragmentStateAdapter {

    public FFcs6vs6TournamentPagerAdapter(@NonNull FragmentManager fm, @NonNull Lifecycle lifecycle) {
        super(fm, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position order fixes the tab order; any other position falls back to the upcoming page.
        switch (position) {
            case 0:
                // প্রথম ট্যাবের জন্য ফ্র্যাগমেন্ট ফেরত দিন
                return new Ffcs6vs6UpcomingFragment();
            case 1:
                // দ্বিতীয় ট্যাবের জন্য ফ্র্যাগমেন্ট ফেরত দিন
                return new Ffcs6vs6OngoingFragment();
            case 2:
                // তৃতীয় ট্যাবের জন্য ফ্র্যাগমেন্ট ফেরত দিন
                return new Ffcs6vs6CompletedFragment();
            default:
                return new Ffcs6vs6UpcomingFragment();
        }
    }

    /**
     * ViewPager2 asks for positions 0 to count minus 1, so this count must match the positions
     * handled above.
     */
    @Override
    public int getItemCount() {
        // আপনার মোট ট্যাবের সংখ্যা
        return 3;
    }
}
