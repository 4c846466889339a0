/*
 * Lists completed tournaments (status 3) for the logged-in user in a vertical list. Once the view
 * exists, onViewCreated builds the list and its own Volley queue, reads the stored user id,
 * username and mobile, and starts fetchTournaments only when id and username are present.
 * fetchTournaments turns the returned JSON array into Tournament objects and hands them to the
 * adapter, and refreshData and onJoinSuccess repeat the same fetch. Tapping an item opens
 * TournamentDetailsFragment, and onDestroyView cancels and stops the queue.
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

public class TournamentCompletedFragment extends Fragment implements TournamentAdapter.OnTournamentInteractionListener, RefreshableFragment {

    private RecyclerView recyclerView;
    private TournamentAdapter adapter;
    private RequestQueue requestQueue;
    /**
     * Read from Preferences in onViewCreated and reused by refreshData, so a refresh queries as
     * the same user without reading the store again.
     */
    private String userId, username, mobile;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tournament_completed, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.completedRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each view gets its own queue. onDestroyView stops it, and a new one is made the next
        // time the view is created.
        requestQueue = Volley.newRequestQueue(requireContext());

        // initialize adapter and bind
        adapter = new TournamentAdapter(getContext(), this);
        recyclerView.setAdapter(adapter);

        userId = Preferences.getInstance(getActivity()).getString("KEY_USER_ID");
        username = Preferences.getInstance(getActivity()).getString("KEY_USERNAME");
        mobile = Preferences.getInstance(getActivity()).getString("KEY_MOBILE");

        // Mobile is not part of this check, so it may be empty and is still sent. Without an id or
        // username the list stays empty and no request is made.
        if (userId == null || userId.isEmpty() || username == null || username.isEmpty()) {
            Toast.makeText(getContext(), "Please login to view tournaments.", Toast.LENGTH_LONG).show();
            return;
        }

        fetchTournaments(3, userId, username, mobile);
    }

    @Override
    public void onJoinSuccess() {
        refreshData();
    }

    @Override
    public void refreshData() {
        // Checks only userId. When the login check in onViewCreated returned early, userId is null
        // or empty here too, so a refresh does nothing.
        if (userId != null && !userId.isEmpty()) {
            Toast.makeText(getContext(), "Refreshing Completed...", Toast.LENGTH_SHORT).show();
            fetchTournaments(3, userId, username, mobile); // Status 3 for Completed
        }
    }

    private void fetchTournaments(int status, String userId, String username, String mobile) {
        // Each user value goes through Uri.encode so characters such as spaces or & in a username
        // don't break the query string. The status is an int and is appended as is.
        String url = "https://api.example/tournament/getTournaments.php?status=" + status +
                "&user_id=" + Uri.encode(userId) +
                "&username=" + Uri.encode(username) +
                "&mobile=" + Uri.encode(mobile);

        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null,
                response -> {
                    try {
                        List<Tournament> listCompleted = new ArrayList<>();

                        // getInt, getString and getDouble throw JSONException when a key is
                        // missing or has the wrong type, so one bad element abandons the whole
                        // loop and the adapter keeps its earlier list.
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject obj = response.getJSONObject(i);

                            Tournament t = new Tournament();
                            t.setId(obj.getInt("id"));
                            t.setName(obj.getString("name"));
                            t.setPrizePool(obj.getDouble("prize_pool"));
                            t.setEntryFee(obj.getDouble("entry_fee"));
                            t.setStartTime(obj.getString("start_time"));
                            t.setPlayerCount(obj.getInt("player_count"));
                            t.setJoinedPlayers(obj.getInt("joined_players"));
                            t.setPrizeDistribution(obj.getString("prize_distribution"));
                            t.setStatus(obj.getInt("status"));
                            // Only the value 1 marks the user as joined; 0 or any other number
                            // gives false.
                            t.setJoined(obj.getInt("is_joined") == 1);

                            // round is optional and gets a leading space when present, e.g. "2"
                            // becomes " 2". Without the key the setter is not called.
                            if (obj.has("round")) {
                                t.setRound(" " + obj.getString("round"));
                            }

                            // These three fields are optional: a missing key gives 0 or an empty
                            // string instead of an exception.
                            t.setIsSpecial(obj.optInt("is_special", 0));
                            t.setBannerImg(obj.optString("banner_img", ""));
                            t.setPrizeImages(obj.optString("prize_images", ""));
                            listCompleted.add(t);
                        }

                        // Volley delivers this callback on the main thread, so the adapter can be
                        // updated here directly.
                        adapter.submitList(listCompleted);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(getContext(), "Error parsing data!", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    error.printStackTrace();
                    Toast.makeText(getContext(), "Failed to fetch data!", Toast.LENGTH_SHORT).show();
                });

        requestQueue.add(request);
    }

    @Override
    public void onNextClicked(int id, String name) {
        // Replacing the container and adding to the back stack lets Back return to this list. When
        // the fragment is no longer attached, getActivity is null and the tap is ignored.
        TournamentDetailsFragment detailsFragment = TournamentDetailsFragment.newInstance(id, name);
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, detailsFragment)
                    .addToBackStack(null)
                    .commit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (requestQueue != null) {
            // The predicate matches every request, so all pending fetches on this fragment's queue
            // are dropped before the queue stops.
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
        }
    }
}
