/*
 * Inflates a tab layout and a ViewPager2, sets a TournamentPagerAdapter on the pager, and names
 * the tabs from TAB_TITLES by position. refreshCurrentTab later locates the visible page's
 * fragment by its tag and reloads it when it supports refreshing.
 */
package com.priderel.ludobank.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.priderel.ludobank.R;
import com.priderel.ludobank.adapter.TournamentPagerAdapter;

/**
 * The tournament hub's content: Upcoming / Ongoing / Completed tabs over a ViewPager2 fed by
 * TournamentPagerAdapter (the order is fixed by the adapter).
 */
public class TournamentFragment extends Fragment {

    /**
     * Indexed by position, so it must have an entry for every page the adapter reports.
     */
    private static final String[] TAB_TITLES = {"Upcoming", "Ongoing", "Completed"};

    /**
     * Null until onCreateView runs, which is why refreshCurrentTab checks it first.
     */
    private ViewPager2 viewPager;

    public TournamentFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tournament, container, false);
        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);
        // The adapter's pages are children of this fragment's child fragment manager, which is the
        // manager refreshCurrentTab searches. Its lifecycle comes from getLifecycle, the
        // fragment's own lifecycle.
        viewPager.setAdapter(new TournamentPagerAdapter(getChildFragmentManager(), getLifecycle()));
        // The adapter is set on the line above because attach throws IllegalStateException when
        // the pager has no adapter.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(TAB_TITLES[position])).attach();
        return view;
    }

    /** Reloads the visible tab: FragmentStateAdapter tags its pages "f" + item id (= position). */
    public void refreshCurrentTab() {
        if (viewPager == null) return;
        Fragment current = getChildFragmentManager().findFragmentByTag("f" + viewPager.getCurrentItem());
        if (current instanceof RefreshableFragment) {
            ((RefreshableFragment) current).refreshData();
        }
    }
}
