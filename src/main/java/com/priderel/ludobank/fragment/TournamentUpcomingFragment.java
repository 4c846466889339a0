/*
 * Fetches tournaments over HTTP with Volley, parses the JSON array into Tournament objects and
 * hands the complete list to TournamentAdapter. onViewCreated builds the list, the queue and the
 * adapter and reads the stored user before the first fetch, so fetchTournaments relies on
 * requestQueue and adapter already existing. The same fetch serves the first load, refreshData and
 * the reload after a join. The queue is stopped in onDestroyView. Row taps arrive through
 * onNextClicked, which swaps in the details fragment.
 */
package com.priderel.ludobank.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.priderel.ludobank.R;
import com.priderel.ludobank.adapter.TournamentAdapter;
import com.priderel.ludobank.helper.Preferences;
import com.priderel.ludobank.model.Tournament;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the tournaments the server returns for status 1 (upcoming, the only tab with JOIN) and
 * opens the details screen for a tapped one. It acts as its own adapter listener and can be
 * refreshed from outside.
 */
public class TournamentUpcomingFragment extends Fragment implements TournamentAdapter.OnTournamentInteractionListener, RefreshableFragment {

    private RecyclerView recyclerView;
    private TournamentAdapter adapter;
    /**
     * Created in onViewCreated each time the view is made, and stopped in onDestroyView.
     */
    private RequestQueue requestQueue;
    /**
     * Read from Preferences when the view is created and reused by every later refreshData call.
     */
    private String userId, username, mobile;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tournament_upcoming, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.upcomingRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new Volley queue is made from this fragment's context each time the view is created.
        requestQueue = Volley.newRequestQueue(requireContext());

        // initialize adapter and bind
        adapter = new TournamentAdapter(getContext(), this);
        // The adapter exists before any fetch because both the success callback and refreshData
        // write into it.
        recyclerView.setAdapter(adapter);

        // All three values come from stored preferences under fixed keys and may be null or empty.
        // The check below handles that for userId and username only.
        userId = Preferences.getInstance(getActivity()).getString("KEY_USER_ID");
        username = Preferences.getInstance(getActivity()).getString("KEY_USERNAME");
        mobile = Preferences.getInstance(getActivity()).getString("KEY_MOBILE");

        // A user id and username are both needed before fetching. Otherwise the list stays empty.
        // mobile is sent unchecked.
        if (userId == null || userId.isEmpty() || username == null || username.isEmpty()) {
            Toast.makeText(getContext(), "Please login to view tournaments.", Toast.LENGTH_LONG).show();
            return;
        }

        // Status 1 is the only value this fragment requests, and refreshData sends the same value.
        fetchTournaments(1, userId, username, mobile);
    }

    @Override
    public void onJoinSuccess() {
        // Reloading after a join refreshes is_joined and joined_players on every row.
        refreshData();
    }

    @Override
    public void onDestroyView() {
        // Stopping the queue halts its dispatchers for this view; the next onViewCreated makes a
        // new queue.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroyView();
    }

    @Override
    public void refreshData() {
        // Refresh is silently skipped when no user id was loaded. The username is not checked
        // again.
        if (userId != null && !userId.isEmpty()) {
            // This toast shows each time a refresh actually runs, including the reload after a
            // successful join.
            Toast.makeText(getContext(), "Refreshing Upcoming...", Toast.LENGTH_SHORT).show();
            fetchTournaments(1, userId, username, mobile); // Status 1 for Upcoming
        }
    }

    /**
     * Builds the GET URL from the four values and queues one request. The adapter's list is
     * replaced only when every row parses.
     */
    private void fetchTournaments(int status, String userId, String username, String mobile) {
        // User values are percent-encoded so characters like '&' or spaces stay inside their
        // parameter. The int status needs no encoding.
        String url = "https://api.example/tournament/getTournaments.php?status=" + status +
                "&user_id=" + Uri.encode(userId) +
                "&username=" + Uri.encode(username) +
                "&mobile=" + Uri.encode(mobile);

        // A GET with a null request body. Volley delivers both callbacks on the main thread, so
        // updating the adapter and showing toasts there is allowed.
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null,
                response -> {
                    try {
                        // A new list is built on each response, so a refresh replaces the shown
                        // rows instead of adding to them.
                        List<Tournament> listUpcoming = new ArrayList<>();

                        // Any missing required key or type mismatch aborts the loop with
                        // JSONException. The adapter then keeps whatever it showed before instead
                        // of getting a partial list.
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject obj = response.getJSONObject(i);

                            Tournament t = new Tournament();
                            t.setId(obj.getInt("id"));
                            t.setName(obj.getString("name"));
                            // getDouble accepts a JSON number or a numeric string, so "50" is read
                            // as 50.0.
                            t.setPrizePool(obj.getDouble("prize_pool"));
                            t.setEntryFee(obj.getDouble("entry_fee"));
                            t.setStartTime(obj.getString("start_time"));
                            t.setPlayerCount(obj.getInt("player_count"));
                            t.setJoinedPlayers(obj.getInt("joined_players"));
                            t.setPrizeDistribution(obj.getString("prize_distribution"));
                            t.setStatus(obj.getInt("status"));
                            // Only the value 1 marks the user as joined.
                            t.setJoined(obj.getInt("is_joined") == 1);

                            // round may be absent. When present it gets a leading space, for
                            // example "3" is stored as " 3".
                            if (obj.has("round")) {
                                t.setRound(" " + obj.getString("round"));
                            }

                            // Optional keys fall back to 0 or an empty string, so their absence
                            // does not fail the row.
                            t.setIsSpecial(obj.optInt("is_special", 0));
                            t.setBannerImg(obj.optString("banner_img", ""));
                            t.setPrizeImages(obj.optString("prize_images", ""));
                            listUpcoming.add(t);
                        }

                        // Reached only after the whole array has parsed, so the adapter always
                        // receives a complete list. An empty array gives an empty list and clears
                        // the rows.
                        adapter.submitList(listUpcoming);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // The response can arrive after the fragment has been detached, when
                        // getContext returns null, so the toast is skipped in that case.
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "Error parsing data!", Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                error -> {
                    error.printStackTrace();
                    // Network and HTTP failures land here and leave the shown list unchanged. The
                    // toast is skipped when the fragment is detached.
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "Failed to fetch data!", Toast.LENGTH_SHORT).show();
                    }
                });

        // requestQueue must already be set, which onViewCreated ensures before the first call.
        requestQueue.add(request);
    }

    @Override
    public void onNextClicked(int id, String name) {
        // The id and name come from the tapped row through the adapter's callback and are passed
        // unchanged to the details screen.
        TournamentDetailsFragment detailsFragment = TournamentDetailsFragment.newInstance(id, name);
        if (getActivity() != null) {
            // The replace is added to the back stack so Back returns to this list. It is skipped
            // when the fragment has no activity.
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, detailsFragment)
                    .addToBackStack(null)
                    .commit();
        }
    }
}
