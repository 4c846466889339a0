package com.priderel.ludobank.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.priderel.ludobank.fragment.Ffcs4vs4CompletedFragment;
import com.priderel.ludobank.fragment.Ffcs4vs4OngoingFragment;
import com.priderel.ludobank.fragment.Ffcs4vs4UpcomingFragment;

/**
 * Supplies the three status tabs as fragments.
 */
public class FFcs4vs4TournamentPagerAdapter extends FragmentStateAdapter {

    public FFcs4vs4TournamentPagerAdapter(@NonNull FragmentManager fm, @NonNull Lifecycle lifecycle) {
        super(fm, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The tab order is 0 Upcoming, 1 Ongoing, 2 Completed. Any other position falls back to
        // Upcoming.
        switch (position) {
            case 0:
                // প্রথম ট্যাবের জন্য Ffcs4vs4UpcomingFragment ব্যবহার করা হচ্ছে
                return new Ffcs4vs4UpcomingFragment();
            case 1:
                // দ্বিতীয় ট্যাবের জন্য Ffcs4vs4OngoingFragment ব্যবহার করা হচ্ছে
                return new Ffcs4vs4OngoingFragment();
            case 2:
                // তৃতীয় ট্যাবের জন্য Ffcs4vs4CompletedFragment ব্যবহার করা হচ্ছে
                return new Ffcs4vs4CompletedFragment();
            default:
                // ডিফল্ট হিসেবে আপকামিং ফ্রাগমেন্ট রাখা হয়েছে
                return new Ffcs4vs4UpcomingFragment();
        }
    }

    /**
     * This count must match the number of handled positions above.
     */
    @Override
    public int getItemCount() {
        // আমাদের ৩টি ট্যাব আছে, তাই এখানে 3 ব্যবহার করা হয়েছে
        return 3;
    }
}
