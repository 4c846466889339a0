/*
 * Shows one tournament's matches and prize winners, with a spinner covering the content until both
 * have loaded. newInstance stores the id and name as arguments, and onCreate reads them back.
 * onViewCreated creates the queue, binds the views and lists, sets the title and header, then
 * checks the stored login before calling fetchAllData. fetchAllData resets loadingCounter and
 * fires two independent requests, fetchMatches and fetchPrizeWinners. Each callback, on success or
 * failure, ends with checkIfLoadingFinished, which swaps the spinner for the scroll view once both
 * have reported. refreshData reruns the same pair, and onDestroyView drops pending requests.
 */
package com.priderel.ludobank.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.priderel.ludobank.R;
import com.priderel.ludobank.adapter.MatchAdapter;
import com.priderel.ludobank.adapter.PrizeWinnerAdapter;
import com.priderel.ludobank.helper.Preferences;
import com.priderel.ludobank.model.Match;
import com.priderel.ludobank.model.PrizeWinner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TournamentDetailsFragment extends Fragment implements RefreshableFragment {

    /**
     * Argument keys shared by newInstance and onCreate. Changing one side without the other leaves
     * the id at 0 and the name null.
     */
    private static final String ARG_TOURNAMENT_ID = "tournament_id";
    private static final String ARG_TOURNAMENT_NAME = "tournament_name";

    private int tournamentId;
    private String tournamentName;

    private RequestQueue requestQueue;

    // Views
    private ProgressBar progressBar;
    private NestedScrollView nestedScrollView;
    private TextView tvHeaderTournamentId, tvNoMatches, tvPrizesTitle;
    private RecyclerView matchesRecyclerView, prizeRecyclerView;
    private MatchAdapter matchAdapter;
    private PrizeWinnerAdapter prizeWinnerAdapter;

    private String userId, username, mobile;
    /**
     * Counts finished requests of the current load. fetchAllData sets it to 0, and
     * checkIfLoadingFinished treats 2 as done.
     */
    private int loadingCounter = 0;

    /**
     * The values travel in the arguments Bundle rather than in constructor fields, so the
     * framework keeps them when it recreates the fragment.
     */
    public static TournamentDetailsFragment newInstance(int tournamentId, String tournamentName) {
        TournamentDetailsFragment fragment = new TournamentDetailsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TOURNAMENT_ID, tournamentId);
        args.putString(ARG_TOURNAMENT_NAME, tournamentName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, tournamentId keeps its default of 0 and tournamentName stays null.
        if (getArguments() != null) {
            tournamentId = getArguments().getInt(ARG_TOURNAMENT_ID);
            tournamentName = getArguments().getString(ARG_TOURNAMENT_NAME);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tournament_details, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created before anything that might fetch. initializeViews and setupRecyclerViews must
        // also run before fetchAllData, which touches progressBar and nestedScrollView.
        requestQueue = Volley.newRequestQueue(requireContext());

        // Initialize views
        initializeViews(view);

        // Setup RecyclerViews
        setupRecyclerViews();

        // The host sets a support Toolbar, so the title goes to the support action bar. If the
        // activity has none, the title is left unchanged.
        if (getActivity() instanceof AppCompatActivity && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(tournamentName);
        }

        // Concatenating with "" turns the int into text, e.g. 42 becomes "42". Passing the int
        // alone would call the setText overload that takes a string resource id.
        tvHeaderTournamentId.setText("" + tournamentId);

        Preferences prefs = Preferences.getInstance(getContext());
        userId = prefs.getString("KEY_USER_ID");
        username = prefs.getString("KEY_USERNAME");
        mobile = prefs.getString("KEY_MOBILE");

        // On a failed login check the spinner is hidden, the scroll view keeps its inflated
        // visibility, and no request is sent.
        if (userId == null || userId.isEmpty() || username == null || username.isEmpty()) {
            Toast.makeText(getContext(), "User verification failed. Please login again.", Toast.LENGTH_LONG).show();
            progressBar.setVisibility(View.GONE);
            return;
        }

        fetchAllData();
    }

    @Override
    public void refreshData() {
        // getContext is null when the fragment isn't attached, and in that case the refresh is
        // skipped entirely.
        if (getContext() != null) {
            Toast.makeText(getContext(), "Refreshing details...", Toast.LENGTH_SHORT).show();
            fetchAllData();
        }
    }

    @Override
    public void onDestroyView() {
        // Pending requests are dropped with the view, so no callback reaches a detached fragment.
        if (requestQueue != null) {
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
        }
        super.onDestroyView();
    }

    // Centralized method to fetch all data for this screen
    private void fetchAllData() {
        // The content is hidden for the whole load and is only shown again by
        // checkIfLoadingFinished.
        progressBar.setVisibility(View.VISIBLE);
        nestedScrollView.setVisibility(View.GONE);

        // Resetting before the two requests are queued means a fresh load needs two new callbacks
        // before the content reappears.
        loadingCounter = 0; // Reset counter
        fetchMatches();
        fetchPrizeWinners();
    }

    // Method to setup both RecyclerViews
    private void setupRecyclerViews() {
        // Setup for Matches
        matchesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The lists sit inside a NestedScrollView, so their own nested scrolling is turned off and
        // the outer view scrolls the whole page.
        matchesRecyclerView.setNestedScrollingEnabled(false);
        matchAdapter = new MatchAdapter(getContext());
        matchesRecyclerView.setAdapter(matchAdapter);

        // Setup for Prize Winners
        prizeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        prizeRecyclerView.setNestedScrollingEnabled(false);
        prizeWinnerAdapter = new PrizeWinnerAdapter(getContext());
        prizeRecyclerView.setAdapter(prizeWinnerAdapter);
    }

    // Method to initialize all view components
    private void initializeViews(View view) {
        progressBar = view.findViewById(R.id.progressBar);
        nestedScrollView = view.findViewById(R.id.nestedScrollView);
        tvHeaderTournamentId = view.findViewById(R.id.header_tournament_id_tv);
        tvNoMatches = view.findViewById(R.id.tvNoMatches);
        tvPrizesTitle = view.findViewById(R.id.tvPrizesTitle);
        matchesRecyclerView = view.findViewById(R.id.matchesRecyclerView);
        prizeRecyclerView = view.findViewById(R.id.prizeRecyclerView);
    }

    // Logic after successful/failed data fetch
    private void checkIfLoadingFinished() {
        // Each of the two requests calls this once, from either its success path or its error
        // path. Example: matches answer first, the counter becomes 1 and the spinner stays. The
        // prize answer makes it 2, the spinner hides and the content shows. A failed request still
        // counts, so one failed call does not leave the page on the spinner.
        loadingCounter++;
        if (loadingCounter >= 2) { // If both API calls are finished
            progressBar.setVisibility(View.GONE);
            nestedScrollView.setVisibility(View.VISIBLE);
        }
    }

    private void fetchMatches() {
        // User fields are encoded with Uri.encode. tournamentId is an int and is appended
        // unchanged.
        String url = "https://api.example/tournament/getMatches.php?user_id=" + Uri.encode(userId) +
                "&username=" + Uri.encode(username) + "&mobile=" + Uri.encode(mobile) +
                "&tournament_id=" + tournamentId;

        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null,
                response -> {
                    try {
                        List<Match> matchList = new ArrayList<>();
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject obj = response.getJSONObject(i);
                            Match m = new Match();
                            m.setMatchId(obj.getInt("match_id"));
                            m.setRound(obj.getInt("round"));
                            m.setRoomCode(obj.getString("room_code"));
                            m.setStatus(obj.getInt("status"));
                            // optInt returns 0 when winner_id is missing or not a number instead
                            // of throwing. Every other field here is required.
                            m.setWinnerId(obj.optInt("winner_id"));
                            m.setPlayer1Id(obj.getInt("player1_id"));
                            m.setPlayer2Id(obj.getInt("player2_id"));
                            m.setPlayer1Name(obj.getString("player1_name"));
                            m.setPlayer1Img(obj.getString("player1_img"));
                            m.setPlayer2Name(obj.getString("player2_name"));
                            m.setPlayer2Img(obj.getString("player2_img"));
                            matchList.add(m);
                        }

                        // An empty result shows the no-matches label and empties the list, so no
                        // rounds of an earlier load stay on screen.
                        if (matchList.isEmpty()) {
                            tvNoMatches.setVisibility(View.VISIBLE);
                            matchAdapter.submitList(null);
                        } else {
                            tvNoMatches.setVisibility(View.GONE);
                            matchAdapter.submitList(matchList);
                        }
                    } catch (JSONException e) {
                        // A parse error shows the empty label and a toast but does not change the
                        // adapter, so rows from a previous load remain.
                        tvNoMatches.setVisibility(View.VISIBLE);
                        Toast.makeText(getContext(), "Error parsing match data", Toast.LENGTH_SHORT).show();
                    }
                    // Placed after the try/catch so it runs whether parsing succeeded or not.
                    checkIfLoadingFinished(); // Check after response
                },
                error -> {
                    tvNoMatches.setVisibility(View.VISIBLE);
                    Toast.makeText(getContext(), "Failed to fetch matches", Toast.LENGTH_SHORT).show();
                    checkIfLoadingFinished(); // Check on error
                });
        requestQueue.add(request);
    }


    private void fetchPrizeWinners() {
        String url = "https://api.example/tournament/getPrizeList.php?user_id=" + Uri.encode(userId) +
                "&username=" + Uri.encode(username) + "&mobile=" + Uri.encode(mobile) +
                "&tournament_id=" + tournamentId;

        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null,
                response -> {
                    try {
                        List<PrizeWinner> winnerList = new ArrayList<>();
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject obj = response.getJSONObject(i);
                            PrizeWinner p = new PrizeWinner();
                            // Every field is required. One missing or mistyped key throws, the
                            // list is not submitted, and the prize title keeps its previous
                            // visibility.
                            p.setRank(obj.getInt("rank"));
                            p.setPrizeAmount(obj.getDouble("prize_amount"));
                            p.setUsername(obj.getString("username"));
                            p.setFullName(obj.getString("full_name"));
                            p.setProfileImg(obj.getString("profile_img"));
                            winnerList.add(p);
                        }

                        // The prize title is shown only when at least one winner was returned; an
                        // empty result also empties the list, so earlier winners don't stay listed.
                        if (!winnerList.isEmpty()) {
                            tvPrizesTitle.setVisibility(View.VISIBLE);
                            prizeWinnerAdapter.submitList(winnerList);
                        } else {
                            tvPrizesTitle.setVisibility(View.GONE);
                            prizeWinnerAdapter.submitList(null);
                        }
                    } catch (JSONException e) {
                        Toast.makeText(getContext(), "Error parsing prize data", Toast.LENGTH_SHORT).show();
                    }
                    // As in the match callback, both outcomes count towards the two completions
                    // needed.
                    checkIfLoadingFinished(); // Check after response
                },
                error -> {
                    Toast.makeText(getContext(), "Failed to fetch prize winners", Toast.LENGTH_SHORT).show();
                    checkIfLoadingFinished(); // Check on error
                });
        requestQueue.add(request);
    }
}
