/*
 * Binds each tournament row of a list to its card, using one of two layouts: special tournaments
 * get a rainbow animated border and a row of prize images, while regular ones get a plain card and
 * a prize-pool amount. Each bind also sets the slot counts, a live countdown to the start time and
 * a join button chosen by status. Each view holder carries its own countdown timer and border
 * animator, so every bind and recycle must cancel or replace them. Joining goes through a
 * confirmation dialog and then a form POST, and the result is reported back through the listener.
 */
package com.priderel.ludobank.adapter;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.priderel.ludobank.R;
import com.priderel.ludobank.fragment.PrizeDetailsBottomSheetFragment;
import com.priderel.ludobank.helper.Preferences;
import com.priderel.ludobank.model.Tournament;
import com.priderel.ludobank.utils.MySingleton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class TournamentAdapter extends ListAdapter<Tournament, TournamentAdapter.TournamentViewHolder> {

    /**
     * Rows are matched by id, so a tournament whose fields change stays the same row and is only
     * rebound; content equality relies on Tournament.equals.
     */
    private static final DiffUtil.ItemCallback<Tournament> DIFF_CALLBACK = new DiffUtil.ItemCallback<Tournament>() {
        @Override
        public boolean areItemsTheSame(@NonNull Tournament oldItem, @NonNull Tournament newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull Tournament oldItem, @NonNull Tournament newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Used for inflation, Glide, dialogs, toasts and preferences, and checked for Activity and
     * AppCompatActivity types before activity-only calls.
     */
    private final Context context;

    /**
     * May be null; every callback is guarded.
     */
    private final OnTournamentInteractionListener listener;

    /**
     * onNextClicked fires from the NEXT button; onJoinSuccess fires only after the server answers
     * with status "success".
     */
    public interface OnTournamentInteractionListener {
        void onNextClicked(int tournamentId, String tournamentName);
        void onJoinSuccess();
    }

    public TournamentAdapter(Context context, OnTournamentInteractionListener listener) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public TournamentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tournament, parent, false);
        return new TournamentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TournamentViewHolder holder, int position) {
        Tournament tournament = getItem(position);

        // Handle Regular vs Special Tournament layout
        if (tournament.getIsSpecial() == 1) { // Special Tournament
            // Holders are reused across both kinds, so each branch sets the visibility of every
            // view the other branch touches.
            holder.ivTournamentBanner.setVisibility(View.GONE);
            holder.tvTournamentRules.setVisibility(View.GONE);
            holder.ivSpecialBanner.setVisibility(View.VISIBLE);

            String bannerUrl = tournament.getBannerImg();
            if (bannerUrl != null && !bannerUrl.isEmpty()) {
                Glide.with(context)
                        .load(bannerUrl)
                        .placeholder(R.drawable.ludo_adda)
                        .error(R.drawable.ludo_adda)
                        .into(holder.ivSpecialBanner);
            } else {
                holder.ivSpecialBanner.setImageResource(R.drawable.ludo_adda);
            }

            // Show a border around special tournaments
            holder.cardView.setStrokeWidth(8);

            // Start the border animation
            startBorderAnimation(holder);

            holder.tvWinPrize.setVisibility(View.GONE);
            holder.llPrizeImagesContainer.setVisibility(View.VISIBLE);
            // Clears images added when this holder was bound to an earlier tournament; without it
            // they would pile up.
            holder.llPrizeImagesContainer.removeAllViews();

            String prizeImagesStr = tournament.getPrizeImages();
            if (prizeImagesStr != null && !prizeImagesStr.isEmpty()) {
                // The prize images come as one comma-separated string; blank pieces are skipped
                // and each URL is trimmed, so "a.png, ,b.png" yields two images.
                String[] imageUrls = prizeImagesStr.split(",");
                for (String url : imageUrls) {
                    if (!url.trim().isEmpty()) {
                        ImageView prizeImageView = new ImageView(context);
                        // Size is given in dp and converted, so 30 dp at density 2.75 becomes 83
                        // px.
                        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
                                dpToPx(30),
                                dpToPx(30)
                        );
                        // These margins are plain pixel values, not converted from dp.
                        params.setMargins(5, 0, 5, 0);
                        prizeImageView.setLayoutParams(params);
                        prizeImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

                        Glide.with(context)
                                .load(url.trim())
                                .placeholder(R.drawable.ic_crown)
                                .into(prizeImageView);

                        holder.llPrizeImagesContainer.addView(prizeImageView);
                    }
                }
            } else {
                // With no prize images, a special card falls back to the same prize-pool text
                // regular cards show.
                holder.llPrizeImagesContainer.setVisibility(View.GONE);
                holder.tvWinPrize.setVisibility(View.VISIBLE);
                holder.tvWinPrize.setText(String.format(Locale.US, "৳ %.2f", tournament.getPrizePool()));
            }
        } else { // Regular Tournament
            // Clear the border and stop the animation
            holder.cardView.setStrokeWidth(0); // Set stroke width to 0 to remove it
            // Needed because this holder may have been animating while it showed a special
            // tournament.
            stopBorderAnimation(holder);

            holder.llPrizeImagesContainer.setVisibility(View.GONE);
            holder.tvWinPrize.setVisibility(View.VISIBLE);
            holder.tvWinPrize.setText(String.format(Locale.US, "৳ %.2f", tournament.getPrizePool()));
            holder.ivSpecialBanner.setVisibility(View.GONE);
            holder.ivTournamentBanner.setVisibility(View.VISIBLE);

            // Set the tournament name for regular tournaments
            holder.tvTournamentRules.setVisibility(View.VISIBLE);
            holder.tvTournamentRules.setText(tournament.getName());
        }

        holder.tv_round.setText(tournament.getRound());

        // Set common data
        holder.tvStartTime.setText(formatToBangladeshiTime(tournament.getStartTime()));
        // Fees and prizes are printed with two decimals in US locale, so 50 shows as "৳ 50.00".
        holder.tvEntryFee.setText(String.format(Locale.US, "৳ %.2f", tournament.getEntryFee()));

        // Each helper overwrites every view it owns, which is what makes reuse of the holder
        // correct.
        updatePlayerCount(holder, tournament);
        updateCountdown(holder, tournament.getStartTime());
        updateJoinButtonState(holder, tournament);

        // The bottom sheet needs a support fragment manager, so the tap does nothing if the
        // context is not an AppCompatActivity.
        holder.btnPrizeDetails.setOnClickListener(v -> {
            if (context instanceof AppCompatActivity) {
                PrizeDetailsBottomSheetFragment bottomSheet = PrizeDetailsBottomSheetFragment.newInstance(tournament.getName(), tournament.getPrizeDistribution());
                bottomSheet.show(((AppCompatActivity) context).getSupportFragmentManager(), "PrizeDetailsBottomSheet");
            }
        });
    }

    /**
     * Stops the timer and the animator so a detached holder no longer updates its text or border.
     */
    @Override
    public void onViewRecycled(@NonNull TournamentViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        // Stop border animation when a view is recycled
        stopBorderAnimation(holder);
    }

    /**
     * Shows joined/total, the remaining spots and a percentage bar.
     */
    private void updatePlayerCount(TournamentViewHolder holder, Tournament tournament) {
        int totalSlots = tournament.getPlayerCount();
        int joinedPlayers = tournament.getJoinedPlayers();
        holder.tvSpotsCount.setText(String.format(Locale.US, "%d/%d", joinedPlayers, totalSlots));

        // spotsLeft may be zero or negative if more have joined than there are slots; both show as
        // full.
        int spotsLeft = totalSlots - joinedPlayers;
        if (spotsLeft > 0) {
            holder.tvSpotsLeft.setText(String.format(Locale.US, "Only %d spots are left", spotsLeft));
        } else {
            holder.tvSpotsLeft.setText("Tournament is full!");
        }

        // Integer math rounds down: 7 joined of 16 gives 43; zero slots gives 0 instead of
        // dividing by zero.
        int progress = (totalSlots > 0) ? joinedPlayers * 100 / totalSlots : 0;
        holder.progressBar.setProgress(progress);
    }

    private void updateCountdown(TournamentViewHolder holder, String startTime) {
        // The holder may still run a timer for the tournament it showed before, so it is cancelled
        // before anything else.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // The start time is read as Dhaka local time in the form yyyy-MM-dd HH:mm:ss.
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Dhaka"));
        try {
            Date startDate = sdf.parse(startTime);
            if (startDate == null) return;
            // A start time already in the past skips the timer and shows the started message.
            long millisUntilFinished = startDate.getTime() - System.currentTimeMillis();
            if (millisUntilFinished > 0) {
                // Ticks once a second; the first tick fires right away with the full remaining
                // time.
                holder.countDownTimer = new CountDownTimer(millisUntilFinished, 1000) {
                    @Override
                    public void onTick(long millis) {
                        // Stops ticking once the holder is no longer in the list or the activity
                        // is gone, so it stops writing to views nobody shows.
                        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION || (context instanceof Activity && ((Activity) context).isDestroyed())) {
                            this.cancel();
                            return;
                        }
                        holder.tvCountdown.setText(formatTime(millis));
                    }
                    @Override
                    public void onFinish() {
                        // Reached only if the timer ran to its end without being cancelled.
                        holder.tvCountdown.setText("Match is Live!");
                    }
                }.start();
            } else {
                holder.tvCountdown.setText("Match Started!");
            }
        } catch (ParseException e) {
            // An unparsable start time leaves no timer running, since the old one was already
            // cancelled.
            Log.e("TournamentAdapter", "Time parsing error", e);
            holder.tvCountdown.setText("Invalid Time");
        }
    }

    /**
     * Picks the button text, enabled state and tap action from status, joined flag and fullness,
     * in a fixed priority.
     */
    private void updateJoinButtonState(TournamentViewHolder holder, Tournament tournament) {
        int status = tournament.getStatus();
        boolean isJoined = tournament.isJoined();
        boolean isFull = tournament.getJoinedPlayers() >= tournament.getPlayerCount();

        // Resets the state a recycled holder may carry from a disabled or clickable earlier bind.
        holder.btnJoin.setEnabled(true);
        holder.btnJoin.setOnClickListener(null);

        // Status 2, or status 3 when this user joined, leads to the next screen; status 3 wins
        // over joined, and joined wins over full.
        if (status == 2 || (status == 3 && isJoined)) {
            holder.btnJoin.setText("NEXT");
            holder.btnJoin.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onNextClicked(tournament.getId(), tournament.getName());
                }
            });
        } else if (status == 3) {
            holder.btnJoin.setText("FINISHED");
            holder.btnJoin.setEnabled(false);
        } else if (isJoined) {
            holder.btnJoin.setText("JOINED");
            holder.btnJoin.setEnabled(false);
        } else if (isFull) {
            holder.btnJoin.setText("FULL");
            holder.btnJoin.setEnabled(false);
        } else {
            holder.btnJoin.setText("JOIN");
            holder.btnJoin.setOnClickListener(v -> showJoinConfirmationDialog(tournament));
        }
    }

    /**
     * Only the Confirm button starts the request; Cancel just closes the dialog.
     */
    private void showJoinConfirmationDialog(Tournament tournament) {
        new AlertDialog.Builder(context)
                .setTitle("Confirm Join")
                .setMessage("Are you sure you want to join this tournament for ৳" + tournament.getEntryFee() + "?")
                .setPositiveButton("Confirm", (dialog, which) -> joinTournamentApiCall(tournament))
                .setNegativeButton("Cancel", null)
                .setIcon(R.drawable.ludo_adda)
                .show();
    }

    /**
     * Reads the saved user id, name and mobile and sends them with the tournament id as form
     * fields.
     */
    private void joinTournamentApiCall(Tournament tournament) {
        String userId = Preferences.getInstance(context).getString("KEY_USER_ID");
        String username = Preferences.getInstance(context).getString("KEY_USERNAME");
        String mobile = Preferences.getInstance(context).getString("KEY_MOBILE");


        // Without a saved user id no request is sent.
        if (userId == null || userId.isEmpty()) {
            Toast.makeText(context, "Please login first.", Toast.LENGTH_SHORT).show();
            return;
        }

        String url = "https://tournament-api.example/tournament/joinTournament.php";

        // Both callbacks run on the main thread as Volley delivers them, so toasts and listener
        // calls are made directly.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String status = jsonObject.getString("status");
                        String message = jsonObject.getString("message");
                        // The server's message is shown whatever the status; only "success" also
                        // calls the listener.
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show();

                        if ("success".equals(status)) {
                            if (listener != null) {
                                listener.onJoinSuccess();
                            }
                        }
                    } catch (JSONException e) {
                        // A reply that is not JSON, or lacks "status" or "message", ends here.
                        e.printStackTrace();
                        Toast.makeText(context, "Response parsing error!", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    Toast.makeText(context, "API Call Failed: " + error.toString(), Toast.LENGTH_LONG).show();
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", userId);
                params.put("username", username);
                params.put("mobile", mobile);
                params.put("tournament_id", String.valueOf(tournament.getId()));
                return params;
            }
        };
        // Queued through MySingleton rather than sent directly.
        MySingleton.getInstance(context).addToRequestque(stringRequest);
    }

    /**
     * Splits the remainder into days and the leftover hours, minutes and seconds: 90,061,000 ms
     * gives "STARTS IN - 01d:01h:01m:01s".
     */
    private String formatTime(long millis) {
        long days = TimeUnit.MILLISECONDS.toDays(millis);
        long hours = TimeUnit.MILLISECONDS.toHours(millis) % 24;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60;
        return String.format(Locale.US, "STARTS IN - %02dd:%02dh:%02dm:%02ds", days, hours, minutes, seconds);
    }

    /**
     * Both formats use the same zone, so only the layout changes: 14:30:00 becomes "02:30 PM"
     * after the day, month and year.
     */
    private String formatToBangladeshiTime(String inputDateTimeStr) {
        final String inputFormat = "yyyy-MM-dd HH:mm:ss";
        final String outputFormat = "dd MMM yyyy 'at' hh:mm a";

        SimpleDateFormat inputSdf = new SimpleDateFormat(inputFormat, Locale.US);
        inputSdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        SimpleDateFormat outputSdf = new SimpleDateFormat(outputFormat, Locale.US);
        outputSdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            Date date = inputSdf.parse(inputDateTimeStr);
            if (date != null) {
                return outputSdf.format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A string that cannot be parsed is shown unchanged.
        return inputDateTimeStr;
    }

    /**
     * Rounds to the nearest pixel from the screen density.
     */
    private int dpToPx(int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    /**
     * Caches the row's views once and holds the per-row timer and animator that the adapter must
     * stop on rebind and recycle.
     */
    public static class TournamentViewHolder extends RecyclerView.ViewHolder {
        MaterialCardView cardView;
        TextView tv_round, tvCountdown, tvSpotsCount, tvSpotsLeft, tvEntryFee, tvWinPrize, tvStartTime;
        TextView tvTournamentRules;
        ProgressBar progressBar;
        LinearLayout llPrizeImagesContainer;
        ImageView ivSpecialBanner, ivTournamentBanner;
        LinearLayout btnPrizeDetails, btnRoomDetails;
        AppCompatButton btnJoin;
        /**
         * Replaced on every bind and cancelled on recycle.
         */
        CountDownTimer countDownTimer;

        // Holds the ObjectAnimator for the border
        ObjectAnimator borderAnimator;

        /**
         * All lookups go through item_tournament's ids; a missing id would leave its field null.
         */
        public TournamentViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.card_root);
            ivSpecialBanner = itemView.findViewById(R.id.iv_special_banner);
            ivTournamentBanner = itemView.findViewById(R.id.iv_tournament_banner);
            tvTournamentRules = itemView.findViewById(R.id.tv_tournament_rules);
            tvStartTime = itemView.findViewById(R.id.tv_start_time);
            tvWinPrize = itemView.findViewById(R.id.tv_win_prize);
            llPrizeImagesContainer = itemView.findViewById(R.id.ll_prize_images_container);
            tvEntryFee = itemView.findViewById(R.id.tv_entry_fee);
            progressBar = itemView.findViewById(R.id.pb_spots);
            tvSpotsCount = itemView.findViewById(R.id.tv_spots_count);
            tvSpotsLeft = itemView.findViewById(R.id.tv_spots_left_text);
            tvCountdown = itemView.findViewById(R.id.tv_countdown);
            btnPrizeDetails = itemView.findViewById(R.id.btn_prize_details);
            btnRoomDetails = itemView.findViewById(R.id.btn_room_details);
            btnJoin = itemView.findViewById(R.id.btn_join);
            tv_round=itemView.findViewById(R.id.tv_round);
        }
    }

    /**
     * Animates the card's strokeColor through a looping list of colors.
     */
    private void startBorderAnimation(TournamentViewHolder holder) {
        // Rebinding a special card while its animation runs keeps it going instead of restarting
        // it.
        if (holder.borderAnimator != null && holder.borderAnimator.isRunning()) {
            return; // Animation is already running
        }

        // Define the colors of the rainbow gradient
        int[] colors = {
                Color.RED,
                Color.GREEN,
                Color.BLUE,
                Color.YELLOW,
                Color.CYAN,
                Color.MAGENTA,
                Color.RED // Return to red for a smooth loop
        };

        // Create the animator for the strokeColor property
        holder.borderAnimator = ObjectAnimator.ofInt(holder.cardView, "strokeColor", colors);
        // One pass over the six color steps takes two seconds, about 333 ms per step.
        holder.borderAnimator.setDuration(2000); // Duration for one full cycle
        // ArgbEvaluator blends each color channel; plain int interpolation would pass through
        // unrelated colors.
        holder.borderAnimator.setEvaluator(new ArgbEvaluator()); // Smooth color transition
        holder.borderAnimator.setRepeatCount(ValueAnimator.INFINITE); // Loop forever
        holder.borderAnimator.setRepeatMode(ValueAnimator.RESTART); // Restart from beginning

        holder.borderAnimator.start();
    }

    /**
     * Safe to call when nothing runs; it always clears the stroke color.
     */
    private void stopBorderAnimation(TournamentViewHolder holder) {
        if (holder.borderAnimator != null) {
            holder.borderAnimator.cancel();
            // Cleared so the next start builds a fresh animator rather than finding a cancelled
            // one.
            holder.borderAnimator = null;
        }
        // Reset the stroke color to transparent
        holder.cardView.setStrokeColor(Color.TRANSPARENT);
    }
}
