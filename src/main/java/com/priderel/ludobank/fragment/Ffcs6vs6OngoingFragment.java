/*
 * Lists the 6vs6 Free Fire matches that the signed-in user has joined and that are currently
 * ongoing, including each room id and password. onViewCreated sets up the list, a new Volley queue
 * and the adapter, caches the user id, name and mobile from Preferences, and then calls
 * fetchMatches. refreshData calls it again on demand. fetchMatches issues a tagged GET, converts
 * the JSON array into FfModel items for the adapter, and manages the progress bar and empty-state
 * text. onDestroyView cancels requests with this tag and stops the queue.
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

public class Ffcs6vs6OngoingFragment extends Fragment implements RefreshableFragment {

    /**
     * Also used as the request tag, so cancelAll(TAG) in onDestroyView targets only this
     * fragment's requests.
     */
    private static final String TAG = "FFOngoingFragment";

    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TextView tvNoMatches;
    private FFcs6vs6TournamentAdapter adapter;
    /**
     * Recreated with every view in onViewCreated, then cancelled and stopped in onDestroyView.
     */
    private RequestQueue requestQueue;
    /**
     * Loaded once per view from Preferences. refreshData does not reread them.
     */
    private String userId, username, mobile;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // আপাতত আমরা match_list লেআউটটি পুনরায় ব্যবহার করছি
        return inflater.inflate(R.layout.ffsolofullmap_match_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These three ids must exist in the shared list layout, or the lookups return null and the
        // later calls on these fields fail.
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

        // Started only after every field that fetchMatches touches has been assigned above.
        fetchMatches();
    }

    private void fetchMatches() {
        // An empty or absent user id sends nothing and leaves the current list and the spinner
        // unchanged.
        if (userId == null || userId.isEmpty()) {
            Toast.makeText(getContext(), "Please login to view matches.", Toast.LENGTH_LONG).show();
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        // Hides any earlier empty-state message. It returns only if this fetch yields no matches.
        tvNoMatches.setVisibility(View.GONE);

        // Percent-escaping keeps each user value inside its own query parameter, even when it
        // contains & or =.
        String url = "https://api.example/freefire/cs6vs6/ff_matches.php?status=ongoing&user_id=" + Uri.encode(userId) + "&username=" + Uri.encode(username) + "&mobile=" + Uri.encode(mobile);

        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, url, null,
                response -> {
                    progressBar.setVisibility(View.GONE);
                    List<FfModel> matchList = new ArrayList<>();
                    try {
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject obj = response.getJSONObject(i);
                            FfModel model = new FfModel();
                            // Keys read with getString are mandatory: a missing one raises
                            // JSONException, stops the loop, and leaves the adapter untouched.
                            model.setId(obj.getString("id"));
                            model.setTitle(obj.getString("title"));
                            model.setStartTime(obj.getString("start_time"));
                            model.setWinPrize(obj.getString("win_prize"));
                            model.setEntryFee(obj.getString("entry_fee"));
                            model.setMapName(obj.getString("map_name"));

                            // These three fall back to "" when the key is absent, so they never
                            // abort the parse.
                            model.setEntryType(obj.optString("entry_type"));
                            model.setVersion(obj.optString("version"));
                            model.setPrizeDetails(obj.optString("prize_details"));

                            model.setStatus(obj.getString("status"));
                            // API থেকে room_id এবং room_password নেওয়া হচ্ছে
                            model.setRoomId(obj.optString("room_id", "TBA"));
                            model.setRoomPassword(obj.optString("room_password", "TBA"));
                            matchList.add(model);
                        }
                        // Only a fully parsed array reaches the adapter. One bad element discards
                        // the whole batch.
                        adapter.submitList(matchList);
                        // An empty array still clears the list through submitList, and then the
                        // Bengali no-ongoing-match message is shown.
                        if (matchList.isEmpty()) {
                            tvNoMatches.setText("আপনি কোনো চলমান ম্যাচে যোগ দেননি");
                            tvNoMatches.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        // The progress bar is already hidden at this point, so only the toast and
                        // the log entry mark the failure.
                        Log.e(TAG, "JSON Parsing Error", e);
                        Toast.makeText(getContext(), "Error parsing data!", Toast.LENGTH_SHORT).show();
                    }
                }, error -> {
            // Network errors and bodies that are not a JSON array arrive here. The spinner is
            // hidden before the toast.
            progressBar.setVisibility(View.GONE);
            Log.e(TAG, "Volley Error", error);
            Toast.makeText(getContext(), "Failed to fetch data!", Toast.LENGTH_SHORT).show();
        });

        // The tag links this request to cancelAll(TAG) in onDestroyView.
        jsonArrayRequest.setTag(TAG);
        requestQueue.add(jsonArrayRequest);
    }

    @Override
    public void refreshData() {
        Log.d(TAG, "Refreshing ongoing matches...");
        // Relies on the view set up by onViewCreated, because fetchMatches touches its views and
        // queue.
        fetchMatches();
    }

    @Override
    public void onDestroyView() {
        // Cancels the tagged requests so that responses do not reach views being torn down, then
        // stops the queue's threads.
        requestQueue.cancelAll(TAG);
        requestQueue.stop();
        super.onDestroyView();
    }
}
