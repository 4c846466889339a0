/*
 * Builds its view in onCreateView: a TabLayout linked to a ViewPager whose anonymous
 * FragmentPagerAdapter always serves one OngoingFragment page titled "Ongoing". The page lives in
 * this fragment's child fragment manager, so it is torn down together with this fragment.
 */
package com.priderel.ludobank.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.priderel.ludobank.R;

/**
 * The match list of the Ludo hubs: a tab bar over a pager whose one page is my ongoing matches
 * (OngoingFragment). The hub re-creates this fragment to refresh it.
 */
public class MatchFragment1 extends Fragment {

    public MatchFragment1() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_match, container, false);
        TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        ViewPager viewPager = view.findViewById(R.id.viewPager);

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the page on screen reach the resumed
        // state. The child fragment manager ties the page to this fragment rather than to the
        // activity.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // getItem runs only when the page's fragment does not exist yet, so swiping does
                // not create new OngoingFragment instances.
                return new OngoingFragment();
            }

            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "Ongoing";
            }
        });
        // setupWithViewPager builds the tabs from getCount and getPageTitle, which gives a single
        // tab labeled Ongoing.
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }
}
