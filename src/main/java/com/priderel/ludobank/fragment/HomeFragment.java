/*
 * Builds the home screen: it binds game, esports, task and leaderboard cards to activities, loads
 * banners, withdrawal history and counters from the API, and keeps a tab strip in step with a
 * scrolling page. onViewCreated creates the Retrofit client, binds views, wires clicks, starts the
 * three requests and then sets up tabs; each callback checks the fragment is still added before it
 * touches views. Banner results live in a static list that later instances reuse without a
 * request, and a Timer moves the banner pager every 8 seconds. The scroll and tab listeners share
 * two boolean flags so neither reacts to a change the other just made.
 */
package com.priderel.ludobank.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.priderel.ludobank.R;
import com.priderel.ludobank.activity.AllLeaderBoard;
import com.priderel.ludobank.activity.Ffcs4vs4Activity;
import com.priderel.ludobank.activity.Ffcs6vs6Activity;
import com.priderel.ludobank.activity.FfduofullmapActivity;
import com.priderel.ludobank.activity.FffreeActivity;
import com.priderel.ludobank.activity.FflonewolfActivity;
import com.priderel.ludobank.activity.FfsolofullmapActivity;
import com.priderel.ludobank.activity.FfsurvivalActivity;
import com.priderel.ludobank.activity.GameTask;
import com.priderel.ludobank.activity.LudokinggameActivity;
import com.priderel.ludobank.activity.OnlinegameActivity;
import com.priderel.ludobank.activity.ReferLeaderBoard;
import com.priderel.ludobank.activity.ReferTask;
import com.priderel.ludobank.activity.TournamentgameActivity;
import com.priderel.ludobank.activity.VisitEarn;
import com.priderel.ludobank.activity.WeeklyLeaderBoard;
import com.priderel.ludobank.activity.WithdrawHistoryActivity;
import com.priderel.ludobank.adapter.BannerAdapter;
import com.priderel.ludobank.adapter.WithdrawalAdapter;
import com.priderel.ludobank.api.ApiCalling;
import com.priderel.ludobank.helper.Function;
import com.priderel.ludobank.helper.ProgressBar;
import com.priderel.ludobank.model.BannerModel;
import com.priderel.ludobank.model.CountersModel;
import com.priderel.ludobank.model.WithdrawalModel;
import com.priderel.ludobank.utils.RetrofitInstance;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * View fields are assigned in initializeViews and later read by click handlers, the tab logic and
 * the asynchronous API callbacks.
 */
public class HomeFragment extends Fragment {

    /**
     * Tag used by every log call in this class.
     */
    static String TAG = "HomeFragment";
    /**
     * Current banner adapter; setupBanner replaces it, and MyTimerTask reads its count to know
     * where to wrap.
     */
    private BannerAdapter adapter;
    private CardView bannerCard, ludoKingCard, onlineLudoCard, ffsoloFullmap, ffcs4vs4, ffsurvival, fflonewolf, ffcs6vs6, ffduofullmap, fffreematch;
    private CardView tournamentCard;
    private CardView gameTaskButton, referTaskButton, withdrawTodeposit;
    private CardView weeklyLeaderboardButton, referLeaderboardButton, allTimeLeaderboardButton;
    private ViewPager viewPager;
    /**
     * Auto-advance timer; setupBanner cancels any earlier one before scheduling a new one, and
     * onDestroyView cancels it and clears it.
     */
    private Timer timer;
    /**
     * Banner page last chosen by the timer; it is not reset when a new adapter is set, so
     * MyTimerTask sends it back to 0 once it reaches or passes the last index.
     */
    private int page = 0;
    /**
     * Only hideProgressDialog is called on this instance, from the banner callbacks.
     */
    private ProgressBar progressBar;
    private LinearLayout bannerDots;
    private RecyclerView recyclerViewWithdrawals;
    private TextView tvSeeAll;
    private ApiCalling api;
    private CardView sectionWithdraw;

    // Counter TextViews
    private TextView  counterLudoKing, counterOnlineLudo, counterTournament, counterGameTask, counterReferTask, counterWithdrawToDeposit;
    private TextView counter_ffsoloFullmap, counter_ffsurvival, counter_fflonewolf, counter_ffcs4vs4, counter_ffcs6vs6, counter_ffduofullmap, counter_fffreematch;

    /**
     * Static, so it outlives this fragment instance and getBanner can skip the network once a
     * non-empty list is stored; an empty stored list leads to a fresh request.
     */
    private static List<BannerModel> cachedBannerList;

    private TabLayout tabLayout;
    NestedScrollView nestedScrollView;
    private TextView headerGames, headerEsports, headerTaskEarn, headerLeaderboard;
    private GridLayout gamesGridLayout, esportsGridLayout, taskEarnGridLayout, leaderboardGridLayout;
    /**
     * True while a tab tap is handled and for 500 ms after; the scroll listener returns early
     * meanwhile so the tap's own scroll cannot pick a different tab.
     */
    boolean isTabActionByUser = false;
    /**
     * Set by the scroll listener just before it selects a tab, so onTabSelected knows the change
     * came from scrolling and skips the section filter; the first onTabSelected that sees it
     * clears it.
     */
    boolean isScrollAction = false;


    /**
     * Runs on the Timer's background thread, so the page change is posted to the UI thread, and
     * nothing is done once the fragment has no activity or is detached.
     */
    private class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            if (getActivity() != null && isAdded()) {
                getActivity().runOnUiThread(() -> {
                    // Wraps at the last index: with 3 banners count minus 1 is 2, so page goes 0,
                    // 1, 2, 0; a page left too high by a shorter list also resets to 0.
                    if (page >= adapter.getCount() - 1) {
                        page = 0;
                    } else {
                        page++;
                    }
                    viewPager.setCurrentItem(page, true);
                });
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops timer ticks from paging a ViewPager that belongs to a destroyed
        // view; the null lets setupBanner start cleanly on the next view.
        super.onDestroyView();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The client must exist before the fetch calls below, which enqueue their requests on it.
        api = new RetrofitInstance(requireContext()).getRetrofit().create(ApiCalling.class);
        progressBar = new ProgressBar(getActivity(), false);

        // Views must be bound before listeners are attached and before any callback writes into
        // them.
        initializeViews(view);
        setupClickListeners();
        getBanner();
        fetchWithdrawalHistory();
        // The three requests run in parallel, and their callbacks may return in any order.
        fetchCounters();

        // --- Tab & Scroll Logic ---
        setupTabAndScroll();
    }

    /**
     * Looks up each view by id in the inflated layout; updateCountersUI tolerates a missing
     * counter, but the click and tab wiring use the card, header and grid views without checks, so
     * those ids must exist in the layout.
     */
    private void initializeViews(View view) {
        bannerCard = view.findViewById(R.id.bannerCard);
        viewPager = view.findViewById(R.id.viewPager);
        bannerDots = view.findViewById(R.id.bannerDots);
        ludoKingCard = view.findViewById(R.id.ludoKingCard);
        onlineLudoCard = view.findViewById(R.id.onlineLudoCard);
        tournamentCard = view.findViewById(R.id.tournamentCard);
        gameTaskButton = view.findViewById(R.id.gameTask);
        referTaskButton = view.findViewById(R.id.referTask);
        withdrawTodeposit = view.findViewById(R.id.withdrawTodeposit);
        weeklyLeaderboardButton = view.findViewById(R.id.weeklyLeaderboardButton);
        referLeaderboardButton = view.findViewById(R.id.referLeaderboardButton);
        allTimeLeaderboardButton = view.findViewById(R.id.allTimeLeaderboardButton);

        // Esports card views
        ffsoloFullmap = view.findViewById(R.id.ffsoloFullmap);
        ffcs4vs4 = view.findViewById(R.id.ffcs4vs4);
        ffsurvival = view.findViewById(R.id.ffSurvival);
        fflonewolf = view.findViewById(R.id.fflonewolf);
        ffcs6vs6 = view.findViewById(R.id.ffcs6vs6);
        ffduofullmap = view.findViewById(R.id.ffduofullmap);
        fffreematch = view.findViewById(R.id.fffreematch);

        // Views for the tab and scroll logic
        gamesGridLayout = view.findViewById(R.id.games_grid_layout);
        esportsGridLayout = view.findViewById(R.id.esports_grid_layout);
        taskEarnGridLayout = view.findViewById(R.id.task_earn_grid_layout);
        leaderboardGridLayout = view.findViewById(R.id.leaderboard_grid_layout);

        nestedScrollView = view.findViewById(R.id.nested_scroll_view);
        tabLayout = view.findViewById(R.id.tabLayout_static);
        headerGames = view.findViewById(R.id.header_games);
        headerEsports = view.findViewById(R.id.header_esports);
        headerTaskEarn = view.findViewById(R.id.header_task_earn);
        headerLeaderboard = view.findViewById(R.id.header_leaderboard);
        sectionWithdraw = view.findViewById(R.id.section_withdraw);

        recyclerViewWithdrawals = view.findViewById(R.id.recyclerView_withdrawals);
        tvSeeAll = view.findViewById(R.id.tv_see_all);

        // Counter TextViews
        counterLudoKing = view.findViewById(R.id.counter_ludo_king);
        counterOnlineLudo = view.findViewById(R.id.counter_online_ludo);
        counterTournament = view.findViewById(R.id.counter_tournament);
        counterGameTask = view.findViewById(R.id.counter_game_task);
        counterReferTask = view.findViewById(R.id.counter_refer_task);
        counterWithdrawToDeposit = view.findViewById(R.id.counter_withdraw_todeposit);

        // Esports Counters
        counter_ffsoloFullmap = view.findViewById(R.id.counter_ffsoloFullmap);
        counter_ffduofullmap = view.findViewById(R.id.counter_ffduofullmap);
        counter_ffsurvival = view.findViewById(R.id.counter_ffSurvival);
        counter_fflonewolf = view.findViewById(R.id.counter_fflonewolf);
        counter_ffcs4vs4 = view.findViewById(R.id.counter_ffcs4vs4);
        counter_ffcs6vs6 = view.findViewById(R.id.counter_ffcs6vs6);
        counter_fffreematch = view.findViewById(R.id.counter_fffreematch);
    }

    /**
     * Each card or button opens one activity through an explicit Intent; the context is taken at
     * click time.
     */
    private void setupClickListeners() {
        weeklyLeaderboardButton.setOnClickListener(v -> startActivity(new Intent(requireContext(), WeeklyLeaderBoard.class)));
        referLeaderboardButton.setOnClickListener(v -> startActivity(new Intent(requireContext(), ReferLeaderBoard.class)));
        allTimeLeaderboardButton.setOnClickListener(v -> startActivity(new Intent(requireContext(), AllLeaderBoard.class)));
        gameTaskButton.setOnClickListener(v -> startActivity(new Intent(requireContext(), GameTask.class)));
        referTaskButton.setOnClickListener(v -> startActivity(new Intent(requireContext(), ReferTask.class)));
        withdrawTodeposit.setOnClickListener(v -> startActivity(new Intent(requireContext(), VisitEarn.class)));
        onlineLudoCard.setOnClickListener(v -> startActivity(new Intent(getActivity(), OnlinegameActivity.class)));
        ludoKingCard.setOnClickListener(v -> startActivity(new Intent(getActivity(), LudokinggameActivity.class)));

        tournamentCard.setOnClickListener(v -> startActivity(new Intent(getActivity(), TournamentgameActivity.class)));

        // Listeners for esports cards
        ffsoloFullmap.setOnClickListener(v -> startActivity(new Intent(getActivity(), FfsolofullmapActivity.class)));
        ffcs4vs4.setOnClickListener(v -> startActivity(new Intent(getActivity(), Ffcs4vs4Activity.class)));
        ffsurvival.setOnClickListener(v -> startActivity(new Intent(getActivity(), FfsurvivalActivity.class)));
        fflonewolf.setOnClickListener(v -> startActivity(new Intent(getActivity(), FflonewolfActivity.class)));
        ffcs6vs6.setOnClickListener(v -> startActivity(new Intent(getActivity(), Ffcs6vs6Activity.class)));
        ffduofullmap.setOnClickListener(v -> startActivity(new Intent(getActivity(), FfduofullmapActivity.class)));
        fffreematch.setOnClickListener(v -> startActivity(new Intent(getActivity(), FffreeActivity.class)));

        // The see-all link opens the full withdrawal history, while this screen lists only what
        // the home request returned.
        tvSeeAll.setOnClickListener(v -> startActivity(new Intent(requireContext(), WithdrawHistoryActivity.class)));
    }

    private void setupTabAndScroll() {
        // Maps the scroll offset to a tab by testing sections from the bottom up, taking the first
        // whose top minus the tab strip height has been reached; with a tab height of 120, an
        // esports header top of 900 and a task header top of 1600, scrollY 800 passes 780 and
        // gives tab 2, and scrollY 1500 passes 1480 and gives tab 3.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Ignores scrolling caused by a tab tap inside the 500 ms window.
            if (isTabActionByUser) {
                return;
            }

            int scrollPosition;
            if (scrollY >= (sectionWithdraw.getTop() - tabLayout.getHeight())) {
                scrollPosition = 5; // Withdrawal tab
            } else if (scrollY >= (headerLeaderboard.getTop() - tabLayout.getHeight())) {
                scrollPosition = 4; // Leaderboard tab
            } else if (scrollY >= (headerTaskEarn.getTop() - tabLayout.getHeight())) {
                scrollPosition = 3; // Task & Earn tab
            } else if (scrollY >= (headerEsports.getTop() - tabLayout.getHeight())) {
                scrollPosition = 2; // Esports tab
            } else if (scrollY >= (headerGames.getTop() - tabLayout.getHeight())) {
                scrollPosition = 1; // Games tab
            } else {
                scrollPosition = 0; // All tab
            }

            // Selects only when the tab actually changes, so isScrollAction is set only when
            // onTabSelected will fire and clear it.
            if (tabLayout.getSelectedTabPosition() != scrollPosition) {
                isScrollAction = true;
                TabLayout.Tab tabToSelect = tabLayout.getTabAt(scrollPosition);
                if (tabToSelect != null) {
                    tabToSelect.select();
                }
            }
        });

        // On a tap, shows only the chosen section (tab 0 shows all), jumps to the top for tabs
        // other than 0, and blocks scroll-driven tab changes for 500 ms.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selection came from the scroll listener: consume the flag and leave section
                // visibility alone.
                if (isScrollAction) {
                    isScrollAction = false;
                    return;
                }

                isTabActionByUser = true;
                updateSectionVisibility(tab.getPosition());

                // Ensure we scroll to the top of the content
                if (tab.getPosition() != 0) {
                    // Posted so the scroll runs after the visibility change has been laid out.
                    nestedScrollView.post(() -> nestedScrollView.scrollTo(0, 0));
                }

                // Re-enables scroll tracking after 500 ms, long enough for the posted scrollTo to
                // finish without changing tabs.
                new Handler(Looper.getMainLooper()).postDelayed(() -> isTabActionByUser = false, 500);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the current tab again repeats the filter and the jump to the top.
                onTabSelected(tab);
            }
        });
    }

    /**
     * Position 0 shows every section; 1 to 5 each show one, with headers and grids toggled as
     * pairs; for position 3 only headerTaskEarn and taskEarnGridLayout stay visible, and position
     * 5 shows only sectionWithdraw, which has no separate header here.
     */
    final void updateSectionVisibility(int position) {
        headerGames.setVisibility(position == 0 || position == 1 ? View.VISIBLE : View.GONE);
        gamesGridLayout.setVisibility(position == 0 || position == 1 ? View.VISIBLE : View.GONE);

        headerEsports.setVisibility(position == 0 || position == 2 ? View.VISIBLE : View.GONE);
        esportsGridLayout.setVisibility(position == 0 || position == 2 ? View.VISIBLE : View.GONE);

        headerTaskEarn.setVisibility(position == 0 || position == 3 ? View.VISIBLE : View.GONE);
        taskEarnGridLayout.setVisibility(position == 0 || position == 3 ? View.VISIBLE : View.GONE);

        headerLeaderboard.setVisibility(position == 0 || position == 4 ? View.VISIBLE : View.GONE);
        leaderboardGridLayout.setVisibility(position == 0 || position == 4 ? View.VISIBLE : View.GONE);

        sectionWithdraw.setVisibility(position == 0 || position == 5 ? View.VISIBLE : View.GONE);
    }

    /**
     * Does nothing when detached or offline; a failure is only logged, so the counter views keep
     * whatever text the layout gave them.
     */
    private void fetchCounters() {
        if (getContext() == null || !isAdded() || !Function.checkNetworkConnection(requireContext())) {
            return;
        }

        api.getCounters("YOUR_API_KEY").enqueue(new Callback<CountersModel>() {
            @Override
            public void onResponse(@NonNull Call<CountersModel> call, @NonNull Response<CountersModel> response) {
                // The response can arrive after the fragment has left its activity; returning here
                // keeps the views from being written to then.
                if (getContext() == null || !isAdded()) return;

                if (response.isSuccessful() && response.body() != null) {
                    updateCountersUI(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<CountersModel> call, @NonNull Throwable t) {
                Log.e(TAG, "Failed to fetch counters: " + t.getMessage());
            }
        });
    }

    /**
     * Each counter is null-checked, so a layout without one of them still fills the others.
     */
    private void updateCountersUI(CountersModel counters) {
        if (counterLudoKing != null) counterLudoKing.setText(counters.getLudoKing());
        if (counterOnlineLudo != null) counterOnlineLudo.setText(counters.getOnlineLudo());
        if (counterTournament != null) counterTournament.setText(counters.getTournament());
        if (counterGameTask != null) counterGameTask.setText(counters.getGameTask());
        if (counterReferTask != null) counterReferTask.setText(counters.getReferTask());
        if (counterWithdrawToDeposit != null) counterWithdrawToDeposit.setText(counters.getWithdrawToDeposit());

        if (counter_ffsoloFullmap != null) counter_ffsoloFullmap.setText(counters.getffSoloFullMap());
        if (counter_ffduofullmap != null) counter_ffduofullmap.setText(counters.getffDuoFullMap());
        if (counter_ffsurvival != null) counter_ffsurvival.setText(counters.getffSurvival());
        if (counter_fflonewolf != null) counter_fflonewolf.setText(counters.getffLonewolf());
        if (counter_ffcs4vs4 != null) counter_ffcs4vs4.setText(counters.getffCs4vs4());
        if (counter_ffcs6vs6 != null) counter_ffcs6vs6.setText(counters.getffCs6vs6());
        if (counter_fffreematch != null) counter_fffreematch.setText(counters.getffFreematch());
    }

    /**
     * Fills the withdrawal list on the home screen; nothing is requested when detached or offline.
     */
    private void fetchWithdrawalHistory() {
        if (getContext() == null || !isAdded() || !Function.checkNetworkConnection(requireContext())) {
            return;
        }

        api.getWithdrawHistory("YOUR_API_KEY").enqueue(new Callback<List<WithdrawalModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<WithdrawalModel>> call, @NonNull Response<List<WithdrawalModel>> response) {
                if (getContext() == null || !isAdded()) return;

                // A missing or empty list hides the recycler view, the same as a failure. The
                // layout manager and adapter are made fresh on every response.
                if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
                    recyclerViewWithdrawals.setLayoutManager(new LinearLayoutManager(requireContext()));
                    // Turning off nested scrolling lets the outer NestedScrollView scroll the rows
                    // with the rest of the page.
                    recyclerViewWithdrawals.setNestedScrollingEnabled(false);
                    WithdrawalAdapter adapter = new WithdrawalAdapter(response.body(), requireContext());
                    recyclerViewWithdrawals.setAdapter(adapter);
                    recyclerViewWithdrawals.setVisibility(View.VISIBLE);
                } else {
                    Log.d(TAG, "No withdrawal history found.");
                    recyclerViewWithdrawals.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<WithdrawalModel>> call, @NonNull Throwable t) {
                if (getContext() == null || !isAdded()) return;
                Log.e(TAG, "Failed to fetch withdrawal history: ", t);
                recyclerViewWithdrawals.setVisibility(View.GONE);
            }
        });
    }

    private void getBanner() {
        // A cached non-empty list is shown at once, even offline, with no request.
        if (cachedBannerList != null && !cachedBannerList.isEmpty()) {
            Log.d(TAG, "Loading banners from cache...");
            setupBanner(cachedBannerList);
            return;
        }

        if (getContext() == null || !isAdded()) return;
        Log.d(TAG, "Loading banners from network...");

        // Offline with no cache: show a toast and hide the banner area, and start no request or
        // timer.
        if (!Function.checkNetworkConnection(requireContext())) {
            Toast.makeText(requireContext(), "No Internet...", Toast.LENGTH_SHORT).show();
            if (viewPager != null) viewPager.setVisibility(View.GONE);
            if (bannerCard != null) bannerCard.setVisibility(View.GONE);
            return;
        }

        // Shown before the request so a view that was hidden earlier reappears while loading.
        viewPager.setVisibility(View.VISIBLE);
        bannerCard.setVisibility(View.VISIBLE);

        api.getBanner("YOUR_API_KEY").enqueue(new Callback<List<BannerModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<BannerModel>> call, @NonNull Response<List<BannerModel>> response) {
                if (getContext() == null || !isAdded()) return;

                progressBar.hideProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // Copies the body into a new list kept as the cache; an empty successful list
                    // is cached but setupBanner hides the banner, and the next getBanner sees an
                    // empty cache and asks again.
                    cachedBannerList = new ArrayList<>(response.body());
                    setupBanner(cachedBannerList);
                } else {
                    Log.e(TAG, "Banner API response not successful or body is null.");
                    viewPager.setVisibility(View.GONE);
                    bannerCard.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<BannerModel>> call, @NonNull Throwable t) {
                if (getContext() == null || !isAdded()) return;

                progressBar.hideProgressDialog();
                Log.e(TAG, "Banner API error: ", t);
                viewPager.setVisibility(View.GONE);
                bannerCard.setVisibility(View.GONE);
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setupBanner(List<BannerModel> bannerList) {
        if (getContext() == null || !isAdded()) return;

        try {
            adapter = new BannerAdapter(requireActivity(), bannerList);
            // With no pages the timer is never started, so MyTimerTask never works on an empty
            // adapter.
            if (adapter.getCount() == 0) {
                viewPager.setVisibility(View.GONE);
                bannerCard.setVisibility(View.GONE);
                return;
            }
            viewPager.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // Cancels any running timer so two timers never advance the pager at once.
            if (timer != null) timer.cancel();
            timer = new Timer();
            // First advance comes 8 seconds after setup, then every 8 seconds at a fixed rate.
            timer.scheduleAtFixedRate(new MyTimerTask(), 8000, 8000);
        } catch (Exception e) {
            // Any exception from building the adapter or starting the timer hides the banner
            // rather than leaving a broken pager.
            Log.e(TAG, "Error setting up banner: ", e);
            viewPager.setVisibility(View.GONE);
            bannerCard.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the content of mainContainer in the host activity and adds the change to the back
     * stack, so Back returns here; it does nothing when the fragment is detached.
     */
    private void loadFragment(Fragment fragment) {
        if (getActivity() != null && isAdded()) {
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.mainContainer, fragment)
                    .addToBackStack(null)
                    .commit();
        }
    }
}
