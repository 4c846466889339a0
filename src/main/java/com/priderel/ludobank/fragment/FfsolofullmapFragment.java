/*
 * Inflates a tab layout and a pager, fills the pager from createPagerAdapter, and names each tab
 * from TAB_TITLES by its position. Later, refreshCurrentTab finds the fragment of the visible page
 * and asks it to reload.
 */
package com.priderel.ludobank.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.priderel.ludobank.R;
import com.priderel.ludobank.adapter.FFTournamentPagerAdapter;

/**
 * Hosts the solo full-map tabs (upcoming, ongoing, completed) in a ViewPager2. The other modes'
 * tab hosts extend it and only supply their own pager adapter.
 */
public class FfsolofullmapFragment extends Fragment {

    /**
     * Indexed by page position, so the supplied adapter must not report more than three pages.
     */
    private static final String[] TAB_TITLES = {"Upcoming", "Ongoing", "Completed"};
    /**
     * Stays null until onViewCreated runs, which is why refreshCurrentTab checks it before use.
     */
    private ViewPager2 viewPager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ffsolofullmap, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);
        // The adapter must be set before attach, because TabLayoutMediator.attach throws
        // IllegalStateException when the pager has no adapter.
        viewPager.setAdapter(createPagerAdapter());
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(TAB_TITLES[position])).attach();
    }

    /** The mode's pager adapter, tied to the view's lifecycle so a re-created view gets a fresh one. */
    protected FragmentStateAdapter createPagerAdapter() {
        return new FFTournamentPagerAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle());
    }

    /** Reloads the visible tab. ViewPager2 tags each page's fragment "f" + its position. */
    public void refreshCurrentTab() {
        if (viewPager == null) return;
        // For example, with the Completed tab showing, position 2 gives the tag "f2". A page not
        // created yet, or one that does not implement RefreshableFragment, is left alone.
        Fragment tab = getChildFragmentManager().findFragmentByTag("f" + viewPager.getCurrentItem());
        if (tab instanceof RefreshableFragment) {
            ((RefreshableFragment) tab).refreshData();
        }
    }
}
