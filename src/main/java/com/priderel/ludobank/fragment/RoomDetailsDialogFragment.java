/*
 * Dialog that shows a match's room id and password and lets the user copy them. onViewCreated
 * creates a Volley queue, binds the views, reads the match id from the arguments, wires the
 * buttons and fetches once; the refresh button repeats the fetch. Each fetch shows only the
 * spinner, then the reply shows the room details, the server's message, or a fixed message through
 * handleError. onDestroyView cancels pending requests and stops the queue.
 */
package com.priderel.ludobank.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.priderel.ludobank.R;
import com.priderel.ludobank.helper.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomDetailsDialogFragment extends DialogFragment {

    private static final String ARG_MATCH_ID = "arg_match_id";

    private TextView tvRoomId, tvRoomPassword;
    private ProgressBar progressBar;
    private LinearLayout contentLayout;
    private TextView tvMessageNoDetails;
    private Button btnRefresh;
    private String matchId;
    private RequestQueue requestQueue;

    public RoomDetailsDialogFragment() {
        // Required empty public constructor
    }

    /**
     * The match id travels in the arguments bundle so it survives the dialog being recreated.
     */
    public static RoomDetailsDialogFragment newInstance(String matchId) {
        RoomDetailsDialogFragment fragment = new RoomDetailsDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MATCH_ID, matchId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            // A zero color is fully transparent, so only the layout's own background is drawn.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // Runs before inflation, as requestFeature must come before the dialog's content is
            // set.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return inflater.inflate(R.layout.fragment_room_details, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Width fills the screen and height wraps the content; done in onStart, once the
            // dialog's window is showing.
            getDialog().getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new queue for each view; onDestroyView cancels and stops it.
        requestQueue = Volley.newRequestQueue(requireContext());

        tvRoomId = view.findViewById(R.id.tv_room_id);
        tvRoomPassword = view.findViewById(R.id.tv_room_password);
        progressBar = view.findViewById(R.id.room_details_progress);
        contentLayout = view.findViewById(R.id.room_details_content);
        tvMessageNoDetails = view.findViewById(R.id.tv_message_no_details);
        btnRefresh = view.findViewById(R.id.btn_refresh_room_details);
        ImageView ivCloseDialog = view.findViewById(R.id.iv_close_room_dialog);
        ImageView ivCopyId = view.findViewById(R.id.iv_copy_id);
        ImageView ivCopyPassword = view.findViewById(R.id.iv_copy_password);

        if (getArguments() != null) {
            matchId = getArguments().getString(ARG_MATCH_ID);
        }

        ivCloseDialog.setOnClickListener(v -> dismiss());
        btnRefresh.setOnClickListener(v -> fetchLatestRoomDetails());

        // Copies the text currently shown, so placeholder or error text is filtered by
        // copyToClipboard.
        ivCopyId.setOnClickListener(v -> copyToClipboard("Room ID", tvRoomId.getText().toString()));
        ivCopyPassword.setOnClickListener(v -> copyToClipboard("Room Password", tvRoomPassword.getText().toString()));

        fetchLatestRoomDetails();
    }

    private void copyToClipboard(String label, String text) {
        // Refuses text containing "not found" or "not available" (any case) or equal to "TBA"; the
        // "Not available" default from the response parsing is therefore never copied.
        if (getContext() == null || text.toLowerCase().contains("not found") || text.equalsIgnoreCase("TBA") || text.toLowerCase().contains("not available")) {
            Toast.makeText(getContext(), "Nothing valid to copy!", Toast.LENGTH_SHORT).show();
            return;
        }

        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getContext(), label + " copied!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Hides every state but the spinner, so one outcome view at a time is shown when the callback
     * returns.
     */
    private void fetchLatestRoomDetails() {
        progressBar.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        tvMessageNoDetails.setVisibility(View.GONE);
        btnRefresh.setVisibility(View.GONE);

        String userId = Preferences.getInstance(getContext()).getString("KEY_USER_ID");
        String username = Preferences.getInstance(getContext()).getString("KEY_USERNAME");
        String mobile = Preferences.getInstance(getContext()).getString("KEY_MOBILE");

        // Without a stored user id no request is sent and the dialog closes.
        if (userId == null || userId.isEmpty()) {
            Toast.makeText(getContext(), "Authentication error. Please log in again.", Toast.LENGTH_SHORT).show();
            dismiss();
            return;
        }

        // Each value is encoded with Uri.encode, so a space or an ampersand in a username cannot
        // break the query string.
        String url = "https://api.example/freefire/solo/get_room_details.php?" +
                "match_id=" + Uri.encode(matchId) +
                "&user_id=" + Uri.encode(userId) +
                "&username=" + Uri.encode(username) +
                "&mobile=" + Uri.encode(mobile);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {
                    progressBar.setVisibility(View.GONE);
                    try {
                        JSONObject jsonResponse = new JSONObject(response);
                        // A reply without an "error" field throws here and ends in handleError.
                        boolean error = jsonResponse.getBoolean("error");

                        if (!error) {
                            // Missing fields fall back to "Not available", which copyToClipboard
                            // refuses.
                            String roomId = jsonResponse.optString("room_id", "Not available");
                            String roomPassword = jsonResponse.optString("room_password", "Not available");

                            tvRoomId.setText(roomId);
                            tvRoomPassword.setText(roomPassword);
                            contentLayout.setVisibility(View.VISIBLE);
                            tvMessageNoDetails.setVisibility(View.GONE);
                            btnRefresh.setVisibility(View.VISIBLE);
                        } else {
                            String message = jsonResponse.optString("message", "An error occurred.");
                            contentLayout.setVisibility(View.GONE);
                            tvMessageNoDetails.setText(message);
                            tvMessageNoDetails.setVisibility(View.VISIBLE);
                            // Only this message, matched ignoring case, offers the refresh button;
                            // any other server message leaves only the close button.
                            if ("Room ID not found".equalsIgnoreCase(message)) {
                                btnRefresh.setVisibility(View.VISIBLE);
                            } else {
                                btnRefresh.setVisibility(View.GONE);
                            }
                        }
                    } catch (JSONException e) {
                        handleError("Error: Response could not be processed.");
                    }
                },
                error -> handleError("Failed to connect. Please check your internet.")
        );
        requestQueue.add(stringRequest);
    }

    @Override
    public void onDestroyView() {
        if (requestQueue != null) {
            // The always-true filter cancels every pending request, so no callback updates views
            // after they are gone.
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroyView();
    }

    /**
     * Unlike the server-message branch, this path always shows the refresh button, so the user can
     * retry.
     */
    private void handleError(String message) {
        progressBar.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        tvMessageNoDetails.setText(message);
        tvMessageNoDetails.setVisibility(View.VISIBLE);
        btnRefresh.setVisibility(View.VISIBLE);
    }
}
