/*
 * Shows the signed-in user's ongoing matches in a list and keeps it current. onCreate builds the
 * API client and a main-thread handler and reads the user id. onCreateView binds the views and the
 * pull-to-refresh listener. onViewCreated creates the shared list and its adapter and posts a
 * first fetch that shows the spinner. Between onResume and onPause a runnable re-fetches silently
 * every 3000 ms, and every fetch replaces the list in place. Tapping a match of type 4 launches an
 * external app with the user's names and the room code; any other type opens MatchDetailActivity.
 */
package com.priderel.ludobank.fragment;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.priderel.ludobank.R;
import com.priderel.ludobank.activity.MatchDetailActivity;
import com.priderel.ludobank.adapter.OngoingAdapter;
import com.priderel.ludobank.api.ApiCalling;
import com.priderel.ludobank.helper.Function;
import com.priderel.ludobank.helper.Preferences;
import com.priderel.ludobank.helper.ProgressBar;
import com.priderel.ludobank.model.MatchModel;
import com.priderel.ludobank.utils.RetrofitInstance;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OngoingFragment extends Fragment {

    /**
     * Delay in milliseconds, used both before the first poll after onResume and between later
     * polls.
     */
    private final int AUTO_REFRESH_INTERVAL = 3000; // 3 seconds
    /**
     * Created in onCreate; startAutoRefresh and stopAutoRefresh need it non-null, which holds
     * because onResume and onPause always come after onCreate.
     */
    private Handler autoRefreshHandler;

    private final Runnable autoRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Polls only while attached and online, and passes false so the swipe spinner does not
            // flash on every silent poll.
            if (isAdded() && Function.checkNetworkConnection(requireActivity())) {
                getMatchOngoing(false);
            }
            // Reposts whether or not a fetch ran, so the loop keeps ticking while offline and
            // fetches again once the connection returns; only stopAutoRefresh ends it.
            autoRefreshHandler.postDelayed(this, AUTO_REFRESH_INTERVAL); // Repeat every 3 seconds
        }
    };

    private ApiCalling api;
    private String loggedInUserId;
    /**
     * The adapter is given this same instance in onViewCreated, so fetches change its contents
     * with clear and addAll instead of assigning a new list, which would leave the adapter showing
     * the old one.
     */
    private List<MatchModel> ongoingMatchesList;
    private OngoingAdapter ongoingAdapter;
    private ProgressBar progressBar;

    public RecyclerView recyclerView;
    public TextView noDataTv;
    public SwipeRefreshLayout swipeRefreshLayout;

    public OngoingFragment() {
        // Required empty public constructor
    }

    /**
     * Passing true turns the swipe spinner on; both callbacks turn it off again, so it never stays
     * on after a response or failure.
     */
    private void getMatchOngoing(boolean showSwipeProgress) {
        if (showSwipeProgress) {
            swipeRefreshLayout.setRefreshing(true);
        }

        String secretKey = "YOUR_SECRET_KEY";
        Call<List<MatchModel>> call = api.getMatchOngoing(secretKey, loggedInUserId);

        call.enqueue(new Callback<List<MatchModel>>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onResponse(@NonNull Call<List<MatchModel>> call, @NonNull Response<List<MatchModel>> response) {
                // The response can arrive after the fragment is detached; returning early keeps
                // the callback from touching views or a missing context.
                if (!isAdded()) return;

                swipeRefreshLayout.setRefreshing(false);

                // An empty list is handled like a failed status or a null body: the no-data text
                // replaces the list.
                if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
                    List<MatchModel> fetchedMatches = response.body();
                    noDataTv.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                    // Replaces rather than merges; with 3 rows shown and 2 fetched, exactly those
                    // 2 remain.
                    ongoingMatchesList.clear();
                    ongoingMatchesList.addAll(fetchedMatches);
                    ongoingAdapter.notifyDataSetChanged();

                } else {
                    noDataTv.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    if (ongoingMatchesList != null) {
                        ongoingMatchesList.clear();
                        ongoingAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<MatchModel>> call, @NonNull Throwable t) {
                // A failure leaves the shown rows and visibility as they were, and shows a toast
                // on each failed poll, so a server that keeps failing produces one every 3
                // seconds.
                if (!isAdded()) return;

                swipeRefreshLayout.setRefreshing(false);
                Toast.makeText(getContext(), "Error fetching data.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setupAdapterClickListener() {
        // Returns when the adapter is missing, so this only attaches a listener when called after
        // the adapter is built in onViewCreated.
        if (ongoingAdapter == null) return;

        ongoingAdapter.setOnItemClickListener((view, model, position) -> {
            // Type 4 goes to the external app and needs a non-blank full name, username and room
            // code; a blank value makes the tap show a toast and log instead of launching, and a
            // later tap can succeed.
            if (model.getMatch_type() == 4) {
                // Prepare user details from Preferences
                String fullName = Preferences.getInstance(requireContext()).getString("KEY_FULL_NAME");
                String username = Preferences.getInstance(requireContext()).getString("KEY_USERNAME");
                String roomCode = model.getRoom_code();

                // Defensive Programming: Check if we have all the data we need
                if (fullName == null || fullName.trim().isEmpty() || username == null || username.trim().isEmpty() || roomCode == null || roomCode.trim().isEmpty()) {
                    Toast.makeText(getContext(), "আপনার ম্যাচ তৈরী হচ্ছে , ৩০ সেকেন্ড পর আবার চেষ্টা করুন....", Toast.LENGTH_SHORT).show();
                    Log.e("UNITY_LAUNCH_ERROR", "Missing data for Unity launch. Name: " + fullName + ", User: " + username + ", Room: " + roomCode);
                    return;
                }

                // Create the intent for Unity
                Intent unityIntent = new Intent("com.ludobank.adda.PLAY");
                // Setting the package makes the intent resolve only inside that one app, so no
                // other handler of the action receives the user's details.
                unityIntent.setPackage("com.ludobank.adda");
                unityIntent.putExtra("displayName", fullName);
                unityIntent.putExtra("username", username);
                unityIntent.putExtra("roomCode", roomCode);

                // Try to start the activity
                try {
                    startActivity(unityIntent);
                } catch (ActivityNotFoundException e) {
                    // Thrown when the Unity app is not installed.
                    Toast.makeText(getContext(), "Ludo Adda game is not installed.", Toast.LENGTH_LONG).show();
                    Log.e("UNITY_LAUNCH_ERROR", "Unity app (com.ludobank.adda) not found.", e);
                }

            } else {
                // Other match types open the match detail screen
                Intent i = new Intent(getActivity(), MatchDetailActivity.class);
                // Each model field is copied as an extra under a fixed key; renaming a key here
                // changes what the receiving screen finds.
                i.putExtra("ID_KEY", model.getId());
                i.putExtra("FEE_KEY", model.getMatch_fee());
                i.putExtra("PRIZE_KEY", model.getPrize());
                i.putExtra("TYPE_KEY", model.getType());
                i.putExtra("CURR_TIME_KEY", model.getCurrent_time());
                i.putExtra("PLAY_TIME_KEY", model.getPlay_time());
                i.putExtra("PARTI1_ID_KEY", model.getParti1_id());
                i.putExtra("PARTI2_ID_KEY", model.getParti2_id());
                i.putExtra("PARTI1_NAME_KEY", model.getParti1_name());
                i.putExtra("PARTI2_NAME_KEY", model.getParti2_name());
                i.putExtra("IS_JOIN_KEY", model.getIs_joined());
                startActivity(i);
            }
        });
    }

    private void startAutoRefresh() {
        // Removing first leaves at most one pending runnable, even if onResume runs twice without
        // an onPause in between.
        autoRefreshHandler.removeCallbacks(autoRefreshRunnable); // avoid multiple callbacks
        autoRefreshHandler.postDelayed(autoRefreshRunnable, AUTO_REFRESH_INTERVAL);
    }

    private void stopAutoRefresh() {
        autoRefreshHandler.removeCallbacks(autoRefreshRunnable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound to the main looper, so the runnable and the view changes it leads to run on the UI
        // thread.
        autoRefreshHandler = new Handler(Looper.getMainLooper());

        RetrofitInstance retrofitInstance = new RetrofitInstance(requireContext());
        api = retrofitInstance.getRetrofit().create(ApiCalling.class);
        // Read once per fragment instance; a user id changed in preferences later is not seen
        // until the fragment is recreated.
        loggedInUserId = Preferences.getInstance(requireContext()).getString("KEY_USER_ID");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ongoing, container, false);
        progressBar = new ProgressBar(getActivity(), false);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        noDataTv = view.findViewById(R.id.noDataTv);

        // Find and setup SwipeRefreshLayout
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(
                R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark
        );
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh fetches only when attached and online.
            if (isAdded() && Function.checkNetworkConnection(requireActivity())) {
                getMatchOngoing(true); // true = show swipe progress
            }
        });

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        stopAutoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        startAutoRefresh();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The list and adapter are rebuilt with each view, so a view recreated from the back stack
        // starts empty until its first fetch.
        ongoingMatchesList = new ArrayList<>();
        ongoingAdapter = new OngoingAdapter(getContext(), ongoingMatchesList);
        recyclerView.setAdapter(ongoingAdapter);
        setupAdapterClickListener();

        // Posting defers the fetch until the layout is attached, so the spinner set inside
        // getMatchOngoing can show.
        swipeRefreshLayout.post(() -> {
            if (isAdded() && Function.checkNetworkConnection(requireActivity())) {
                getMatchOngoing(true);
            }
        });
    }
}
