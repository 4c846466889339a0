/*
 * Shows the survival matches the signed-in user is currently playing, fetched as a JSON array from
 * the tournament server with status=ongoing. onViewCreated binds the shared list layout, creates a
 * Volley queue and adapter, loads the stored user id, username and mobile, and starts
 * fetchMatches; refreshData repeats that fetch. Each element becomes an FfModel with its match
 * details plus room id and password, and the complete list is handed to the adapter in one call.
 * All state is set in onViewCreated, and onDestroyView cancels this fragment's tagged requests and
 * stops its queue.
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
import com.priderel.ludobank.adapter.FFsurvivalTournamentAdapter;
import com.priderel.ludobank.helper.Preferences;
import com.priderel.ludobank.model.FfModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FfsurvivalOngoingFragment extends Fragment implements RefreshableFragment {

    /**
     * Used for logging and as the request tag that cancelAll in onDestroyView looks up.
     */
    private static final String TAG = "FFOngoingFragment";
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TextView tvNoMatches;

    private FFsurvivalTournamentAdapter adapter;
    private RequestQueue requestQueue;
    /**
     * Loaded from Preferences in onViewCreated only, so later refreshes reuse these values rather
     * than reading storage again.
     */
    private String userId,username,mobile;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ffsolofullmap_match_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_view_matches);
        progressBar = view.findViewById(R.id.progress_bar);
        tvNoMatches = view.findViewById(R.id.tv_no_matches);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each view creation builds its own queue, and onDestroyView stops it, so a queue never
        // outlives the view that created it.
        requestQueue = Volley.newRequestQueue(requireContext());
        adapter = new FFsurvivalTournamentAdapter(getContext());
        recyclerView.setAdapter(adapter);

        userId = Preferences.getInstance(getActivity()).getString("KEY_USER_ID");
        username = Preferences.getInstance(getActivity()).getString("KEY_USERNAME");
        mobile = Preferences.getInstance(getActivity()).getString("KEY_MOBILE");
        fetchMatches();
    }

    @Override
    public void onDestroyView() {
        // Requests are cancelled before super.onDestroyView, which keeps their listeners from
        // being delivered once the view is being torn down.
        if (requestQueue != null) {
            requestQueue.cancelAll(TAG);
            requestQueue.stop();
        }
        super.onDestroyView();
    }

    @Override
    public void refreshData() {
        Log.d(TAG, "Refreshing ongoing matches...");
        fetchMatches(); // ফ্র্যাগমেন্ট রিফ্রেশ করার সময় ম্যাচ আবার ফেচ করুন
    }

    private void fetchMatches() {
        // Without a stored id no request is sent; the toast is the only feedback, and the list on
        // screen is left unchanged.
        if (userId == null || userId.isEmpty()) {
            Toast.makeText(getContext(), "Please login to view matches.", Toast.LENGTH_LONG).show();
            return;
        }

        // Hidden here because only an empty response shows it again, so rows returned by a refresh
        // never sit under stale empty-state text.
        progressBar.setVisibility(View.VISIBLE);
        tvNoMatches.setVisibility(View.GONE);

        // URL শুধুমাত্র চলমান ম্যাচগুলোর জন্য
        String url = "https://tournament-server.example/freefire/survival/ff_matches.php?status=ongoing&user_id=" + Uri.encode(userId)+"&username="+Uri.encode(username)+"&mobile="+Uri.encode(mobile);

        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, url, null,
                response -> {
                    // Hidden at the start of the callback, so the bar is off whether parsing
                    // succeeds or throws.
                    progressBar.setVisibility(View.GONE);
                    List<FfModel> matchList = new ArrayList<>();
                    try {
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject matchObject = response.getJSONObject(i);
                            FfModel model = new FfModel();

                            // A missing id, title, start_time, win_prize, entry_fee, map_name or
                            // status makes getString throw, which skips submitList and triggers
                            // the parse-error toast, so the earlier list stays visible.
                            model.setId(matchObject.getString("id"));
                            model.setTitle(matchObject.getString("title"));
                            model.setStartTime(matchObject.getString("start_time"));
                            model.setWinPrize(matchObject.getString("win_prize"));
                            model.setEntryFee(matchObject.getString("entry_fee"));
                            model.setMapName(matchObject.getString("map_name"));
                            model.setEntryType(matchObject.optString("entry_type"));
                            model.setVersion(matchObject.optString("version"));
                            model.setPrizeDetails(matchObject.optString("prize_details"));
                            model.setStatus(matchObject.getString("status"));

                            // রুম আইডি এবং পাসওয়ার্ড মডেলে সেট করা
                            model.setRoomId(matchObject.optString("room_id", "TBA")); // যদি room_id না থাকে, তবে "TBA" দেখাবে
                            // Unlike entry_type, version and prize_details above, which fall back
                            // to an empty string, both room fields fall back to the placeholder,
                            // so a match with no room assigned yet still has text to show.
                            model.setRoomPassword(matchObject.optString("room_password", "TBA")); // যদি password না থাকে, তবে "TBA" দেখাবে

                            matchList.add(model);
                        }

                        // The whole list is replaced in one call, so rows missing from the new
                        // response disappear from the screen.
                        adapter.submitList(matchList);

                        // An empty array still clears the adapter before this text is set, so a
                        // refresh that finds no matches never leaves old rows behind.
                        if (matchList.isEmpty()) {
                            tvNoMatches.setText("\u0986\u09aa\u09a8\u09bf \u0995\u09cb\u09a8\u09cb \u099a\u09b2\u09ae\u09be\u09a8 \u09ae\u09cd\u09af\u09be\u099a\u09c7 \u09af\u09cb\u0997 \u09a6\u09c7\u09a8\u09a8\u09bf");
                            tvNoMatches.setVisibility(View.VISIBLE);
                        }

                    } catch (JSONException e) {
                        Log.e(TAG, "JSON Parsing Error", e);
                        Toast.makeText(getContext(), "Error parsing data!", Toast.LENGTH_SHORT).show();
                    }
                }, error -> {
            progressBar.setVisibility(View.GONE);
            Log.e(TAG, "Volley Error", error);
            Toast.makeText(getContext(), "Failed to fetch data!", Toast.LENGTH_SHORT).show();
        });

        // Tagging with TAG is what lets onDestroyView cancel this request if it is still pending.
        jsonArrayRequest.setTag(TAG);
        requestQueue.add(jsonArrayRequest);
    }
}
