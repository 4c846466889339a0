/*
 * Shows the 6vs6 Free Fire matches that the signed-in user has completed, together with that
 * user's rank, kills and winnings for each match. onViewCreated wires the list, queue and adapter,
 * loads the user id, name and mobile from Preferences, and calls fetchMatches. refreshData repeats
 * that call. fetchMatches sends a tagged GET, maps the JSON array into FfModel items and submits
 * them to the adapter, showing the progress bar during the call and an empty-state message when
 * nothing comes back. onDestroyView cancels requests carrying this class's tag and then stops the
 * queue.
 */
package com.priderel.ludobank.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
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
import com.priderel.ludobank.adapter.FFcs6vs6TournamentAdapter;
import com.priderel.ludobank.helper.Preferences;
import com.priderel.ludobank.model.FfModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Ffcs6vs6CompletedFragment extends Fragment implements RefreshableFragment {

    /**
     * Doubles as the Volley request tag, which lets onDestroyView cancel exactly the requests this
     * fragment queued.
     */
    private static final String TAG = "FFCompletedFragment";

    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TextView tvNoMatches;
    private FFcs6vs6TournamentAdapter adapter;
    /**
     * A fresh queue is made per view in onViewCreated. onDestroyView cancels its tagged requests
     * and stops it.
     */
    private RequestQueue requestQueue;
    /**
     * Captured once when the view is created. fetchMatches and refreshData read these cached
     * values, not Preferences.
     */
    private String userId, username, mobile;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout has to supply recycler_view_matches, progress_bar and tv_no_matches, which
        // onViewCreated looks up by id.
        return inflater.inflate(R.layout.ffsolofullmap_match_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_view_matches);
        progressBar = view.findViewById(R.id.progress_bar);
        tvNoMatches = view.findViewById(R.id.tv_no_matches);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        requestQueue = Volley.newRequestQueue(requireContext());
        adapter = new FFcs6vs6TournamentAdapter(getContext());
        recyclerView.setAdapter(adapter);

        // Get user data
        userId = Preferences.getInstance(getActivity()).getString("KEY_USER_ID");
        username = Preferences.getInstance(getActivity()).getString("KEY_USERNAME");
        mobile = Preferences.getInstance(getActivity()).getString("KEY_MOBILE");
        // Called only after the views, adapter, queue and user fields are set, since fetchMatches
        // uses every one of them.
        fetchMatches();
    }

    private void fetchMatches() {
        // No user id means no request, so the progress bar and the current list stay as they were.
        if (userId == null || userId.isEmpty()) {
            Toast.makeText(getContext(), "Please login to view matches.", Toast.LENGTH_LONG).show();
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        // Hides a previous empty-state message before the new result decides whether it is needed
        // again.
        tvNoMatches.setVisibility(View.GONE);

        // Each user field is percent-escaped, so characters such as & or = in a name stay inside
        // its parameter value.
        String url = "https://api.example/freefire/cs6vs6/ff_matches.php?status=completed&user_id=" + Uri.encode(userId) + "&username=" + Uri.encode(username) + "&mobile=" + Uri.encode(mobile);

        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, url, null,
                response -> {
                    progressBar.setVisibility(View.GONE);
                    List<FfModel> matchList = new ArrayList<>();
                    try {
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject obj = response.getJSONObject(i);
                            FfModel model = new FfModel();
                            // These getString calls are required keys: a missing one throws
                            // JSONException, ends the loop, and skips the submitList call below.
                            model.setId(obj.getString("id"));
                            model.setTitle(obj.getString("title"));
                            model.setStartTime(obj.getString("start_time"));
                            model.setWinPrize(obj.getString("win_prize"));
                            model.setEntryFee(obj.getString("entry_fee"));
                            model.setMapName(obj.getString("map_name"));

                            // Without a fallback argument, optString yields "" for an absent key,
                            // so these fields become empty strings instead of failing the parse.
                            model.setEntryType(obj.optString("entry_type"));
                            model.setVersion(obj.optString("version"));
                            model.setPrizeDetails(obj.optString("prize_details"));

                            model.setStatus(obj.getString("status"));
                            // API থেকে ইউজারের র‍্যাঙ্ক, কিলস এবং উইনিং ডেটা নেওয়া হচ্ছে
                            model.setPlayerRank(obj.optInt("player_rank"));
                            model.setPlayerKills(obj.optInt("player_kills"));
                            model.setWinnings(obj.optString("winnings"));

                            matchList.add(model);
                        }
                        // Submitted only after the whole array has parsed. On a JSONException the
                        // adapter keeps showing its earlier list.
                        adapter.submitList(matchList);
                        // An empty array clears the rows through submitList, and then the Bengali
                        // no-completed-matches message appears.
                        if (matchList.isEmpty()) {
                            tvNoMatches.setText("আপনার কোনো ম্যাচ সম্পন্ন হয়নি");
                            tvNoMatches.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        // The progress bar was hidden before the try, so after a parse failure the
                        // screen shows the old list plus this toast.
                        Log.e(TAG, "JSON Parsing Error", e);
                        Toast.makeText(getContext(), "Error parsing data!", Toast.LENGTH_SHORT).show();
                    }
                }, error -> {
            // Volley failures, including a body that is not a JSON array, land here. The spinner
            // is hidden before the user is told.
            progressBar.setVisibility(View.GONE);
            Log.e(TAG, "Volley Error", error);
            Toast.makeText(getContext(), "Failed to fetch data!", Toast.LENGTH_SHORT).show();
        });

        // Tagging with TAG is what makes cancelAll(TAG) in onDestroyView find this request.
        jsonArrayRequest.setTag(TAG);
        requestQueue.add(jsonArrayRequest);
    }

    @Override
    public void onDestroyView() {
        // Cancelling first prevents the queue from delivering responses for these tagged requests
        // to views that are being torn down. stop() then halts the queue's threads.
        requestQueue.cancelAll(TAG);
        requestQueue.stop();
        super.onDestroyView();
    }

    @Override
    public void refreshData() {
        Log.d(TAG, "Refreshing completed matches...");
        // Reuses the cached user fields and the queue from the current view, so it is valid only
        // between onViewCreated and onDestroyView.
        fetchMatches();
    }
}
