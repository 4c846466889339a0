/*
 * Shows tournament cards in a RecyclerView, built from a list of FfModel items that ListAdapter
 * diffs with DIFF_CALLBACK. onBindViewHolder fills the shared fields, the player count and the
 * per-kill prize parsed from the prize-details string. It then branches on status to one of three
 * setup methods. Each one toggles the join controls and reuses tvCountdown for a live countdown,
 * the room credentials or a result summary. Each ViewHolder owns at most one CountDownTimer, which
 * is cancelled on rebind, on restart and on recycle so that it never writes into a card now
 * showing another item.
 */
package com.priderel.ludobank.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.priderel.ludobank.R;
import com.priderel.ludobank.activity.Joincs4vs4MatchActivity;
import com.priderel.ludobank.activity.MatchDetailsffcs4vs4Activity;
import com.priderel.ludobank.fragment.FFPrizeDetailsBottomSheetFragment;
import com.priderel.ludobank.fragment.RoomDetailscs4vs4DialogFragment;
import com.priderel.ludobank.model.FfModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class FFcs4vs4TournamentAdapter extends ListAdapter<FfModel, FFcs4vs4TournamentAdapter.ViewHolder> {

    /**
     * Used to inflate rows, start activities and reach the fragment manager, so joining only works
     * when it is an Activity and the dialogs only when it is an AppCompatActivity.
     */
    private final Context context;

    public FFcs4vs4TournamentAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    /**
     * Splits millis into day, hour, minute and second parts by subtracting each larger unit first;
     * for example 90061000 ms gives "STARTS IN - 01d:01h:01m:01s".
     */
    private String formatRemainingTime(long millis){
        long days = TimeUnit.MILLISECONDS.toDays(millis);
        long hours = TimeUnit.MILLISECONDS.toHours(millis - TimeUnit.DAYS.toMillis(days));
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(hours));
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes));

        // The day part is dropped when zero, so 3725000 ms shows "STARTS IN - 01h:02m:05s".
        if (days > 0) {
            return String.format(Locale.US,"STARTS IN - %02dd:%02dh:%02dm:%02ds", days, hours, minutes, seconds);
        } else {
            return String.format(Locale.US,"STARTS IN - %02dh:%02dm:%02ds", hours, minutes, seconds);
        }
    }

    /**
     * Reformats "yyyy-MM-dd HH:mm:ss" into a 12-hour display, so 18:30:00 becomes "06:30 PM" after
     * the date; null or empty input yields "Invalid Time".
     */
    private String formatToBangladeshiTime(String utcTimeString) {
        if (utcTimeString == null || utcTimeString.isEmpty()) {
            return "Invalid Time";
        }
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // আউটপুটও UTC-তে, তাই ডেটা আসলে যেভাবে আছে সেভাবেই দেখাবে
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy 'at' hh:mm a", Locale.US);
        outputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            Date date = inputFormat.parse(utcTimeString);
            // On a null parse result or a ParseException the raw input is returned, so callers
            // always get displayable text.
            return (date != null) ? outputFormat.format(date) : utcTimeString;
        } catch (ParseException e) {
            e.printStackTrace();
            return utcTimeString;
        }
    }

    /**
     * Hides the join and spots widgets and turns tvCountdown into a summary of the player's rank,
     * kills and winnings.
     */
    private void setupCompletedView(ViewHolder holder, FfModel item) {
        holder.btnJoin.setVisibility(View.GONE);
        holder.pbSpots.setVisibility(View.GONE);
        holder.tvSpotsCount.setVisibility(View.GONE);
        holder.tvSpotsLeftText.setVisibility(View.GONE);

        String finalText = String.format("\u0986\u09aa\u09a8\u09be\u09b0 \u09b0\u200d\u09cd\u09af\u09be\u0999\u09cd\u0995: %d | \u0995\u09bf\u09b2: %d | \u099c\u09df\u09c0: \u09f3%s", item.getPlayerRank(), item.getPlayerKills(), item.getWinnings());
        holder.tvCountdown.setText(finalText);
    }

    /**
     * Reuses the countdown text view to show the room ID and password instead of a timer.
     */
    private void setupOngoingView(ViewHolder holder, FfModel item) {
        holder.btnJoin.setVisibility(View.GONE);
        holder.pbSpots.setVisibility(View.GONE);
        holder.tvSpotsCount.setVisibility(View.GONE);
        holder.tvSpotsLeftText.setVisibility(View.GONE);

        String roomInfo = String.format("Room ID: %s | Pass: %s", item.getRoomId(), item.getRoomPassword());
        holder.tvCountdown.setText(roomInfo);
    }

    private void setupUpcomingView(ViewHolder holder, FfModel item) {
        // Visibility is restored explicitly because a recycled holder may have had these widgets
        // hidden by the ongoing or completed setup.
        holder.btnJoin.setVisibility(View.VISIBLE);
        holder.pbSpots.setVisibility(View.VISIBLE);
        holder.tvSpotsCount.setVisibility(View.VISIBLE);
        holder.tvSpotsLeftText.setVisibility(View.VISIBLE);

        // Joined is checked before capacity, so a joined player sees "Joined" even when the match
        // is full.
        if (item.isJoined()) {
            holder.btnJoin.setText("Joined");
            holder.btnJoin.setEnabled(false);
        } else if (item.getCurrentPlayers() >= item.getMaxPlayers()) {
            holder.btnJoin.setText("Full");
            holder.btnJoin.setEnabled(false);
        } else {
            holder.btnJoin.setText("Join");
            holder.btnJoin.setEnabled(true);
            // The click listener is only attached in the joinable branch; the other two branches
            // disable the button instead.
            holder.btnJoin.setOnClickListener(v -> {
                Intent intent = new Intent(context, Joincs4vs4MatchActivity.class);

                intent.putExtra("match_id", item.getId());
                intent.putExtra("title", item.getTitle());
                // The join screen receives the already formatted start time, not the raw string.
                intent.putExtra("start_time", formatToBangladeshiTime(item.getStartTime()));
                intent.putExtra("win_prize", item.getWinPrize());
                intent.putExtra("entry_fee", item.getEntryFee());

                // Request code 1001 delivers the result to the hosting Activity; with a
                // non-Activity context the click does nothing.
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, 1001);
                }
            });
        }

        // Runs last so the timer takes over tvCountdown for this card.
        startCountdown(holder, item.getStartTime());
    }

    /**
     * কাউন্টডাউন টাইমার শুরু করে
     */
    private void startCountdown(ViewHolder holder, String startTimeStr) {
        // Cancelling first guarantees a single timer per holder, even when the start time is
        // missing or already past.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        if (startTimeStr == null || startTimeStr.isEmpty()) {
            holder.tvCountdown.setText("Time Not Set");
            return;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // The countdown treats the start time as Asia/Dhaka wall-clock time.
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Dhaka")); // টাইমজোন সেট করা হচ্ছে

        try {
            Date startTime = sdf.parse(startTimeStr);
            if (startTime == null) return;

            // For a start ten minutes ahead this is 600000 ms, giving ticks about once per second.
            long millisInFuture = startTime.getTime() - System.currentTimeMillis();

            if (millisInFuture > 0) {
                holder.countDownTimer = new CountDownTimer(millisInFuture, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Stops the timer once the hosting Activity is destroyed, so later ticks
                        // do not update views of a dead screen.
                        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
                            cancel();
                            return;
                        }
                        // formatRemainingTime মেথড ব্যবহার করে সুন্দরভাবে দেখানো হচ্ছে
                        holder.tvCountdown.setText(formatRemainingTime(millisUntilFinished));
                    }

                    @Override
                    public void onFinish() {
                        holder.tvCountdown.setText("Match Started!");
                    }
                }.start();
            } else {
                // A start time at or before now skips the timer and shows the started message
                // directly.
                holder.tvCountdown.setText("Match Started!");
            }
        } catch (ParseException e) {
            Log.e("AdapterCountdown", "Time parsing error", e);
            holder.tvCountdown.setText("Invalid Time Format");
        }
    }

    /**
     * For max 12 and current 9 this shows "9/12" and "Only 3 spots are left"; at 12 or more it
     * shows "Tournament is full!".
     */
    private void updatePlayerCount(ViewHolder holder, FfModel tournament) {
        int max = tournament.getMaxPlayers();
        int current = tournament.getCurrentPlayers();
        holder.tvSpotsCount.setText(String.format(Locale.US, "%d/%d", current, max));
        int spotsLeft = max - current;
        String spotsLeftText = (spotsLeft > 0)
                ? String.format(Locale.US, "Only %d spots are left", spotsLeft)
                : "Tournament is full!";
        holder.tvSpotsLeftText.setText(spotsLeftText);
        // Max is set before progress because ProgressBar clamps progress to the current max.
        holder.pbSpots.setMax(max);
        holder.pbSpots.setProgress(current);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FfModel tournament = getItem(position);

        holder.tvTournamentTitle.setText(tournament.getTitle());
        holder.tvStartTime.setText(formatToBangladeshiTime(tournament.getStartTime()));
        holder.tvWinPrize.setText(String.format("৳ %s", tournament.getWinPrize()));
        holder.tvEntryFee.setText(String.format("৳ %s", tournament.getEntryFee()));

        holder.tvMap.setText(tournament.getMapName());
        holder.tvEntryType.setText(tournament.getEntryType());
        holder.tvVersion.setText(tournament.getVersion());

        updatePlayerCount(holder, tournament);

        // Scans comma-separated prize entries for one starting with "p=", matched
        // case-insensitively. For "1st=100, P=5" it shows "5 TK". Without such an entry it shows
        // "0" with no suffix.
        String prizeDetails = tournament.getPrizeDetails();
        String perKillPrize = "0";
        if (prizeDetails != null && !prizeDetails.isEmpty()) {
            String[] prizeParts = prizeDetails.split(",");
            for (String part : prizeParts) {
                String trimmedPart = part.trim().toLowerCase();
                if (trimmedPart.startsWith("p=")) {
                    // The substring comes from the original trimmed part, so the value keeps its
                    // own casing while only the key match ignores case.
                    perKillPrize = part.trim().substring(2) + " TK";
                    break;
                }
            }
        }
        holder.tvPerKillPrize.setText(perKillPrize);

        String status = tournament.getStatus();
        // Cancelling before dispatch stops an old upcoming timer from overwriting the ongoing or
        // completed text on a rebound holder.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        // Status matching ignores case; any other status leaves the join controls and tvCountdown
        // as the previous binding left them.
        if ("upcoming".equalsIgnoreCase(status)) {
            setupUpcomingView(holder, tournament);
        } else if ("ongoing".equalsIgnoreCase(status)) {
            setupOngoingView(holder, tournament);
        } else if ("completed".equalsIgnoreCase(status)) {
            setupCompletedView(holder, tournament);
        }

        holder.btnRoomDetails.setOnClickListener(v -> {
            // The room-details dialog needs the support fragment manager, so it opens only from an
            // AppCompatActivity.
            if (context instanceof AppCompatActivity) {
                RoomDetailscs4vs4DialogFragment dialog = RoomDetailscs4vs4DialogFragment.newInstance(tournament.getId());
                dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "RoomDetailsDialog");
            }
        });

        holder.btnPrizeDetails.setOnClickListener(v -> {
            String prizeDetail = tournament.getPrizeDetails();
            // The bottom sheet opens only when details exist and the context is an
            // AppCompatActivity; otherwise the toast is shown.
            if (prizeDetail != null && !prizeDetail.isEmpty() && context instanceof AppCompatActivity) {
                FFPrizeDetailsBottomSheetFragment bottomSheet = FFPrizeDetailsBottomSheetFragment.newInstance(tournament.getTitle(), prizeDetail);
                bottomSheet.show(((AppCompatActivity) context).getSupportFragmentManager(), "FFPrizeDetailsBottomSheet");
                return;
            }
            Toast.makeText(context, "Prize details not available.", Toast.LENGTH_SHORT).show();
        });

        // Tapping anywhere on the card opens the match details screen by id.
        holder.item.setOnClickListener(v -> {
            Intent intent = new Intent(context, MatchDetailsffcs4vs4Activity.class);
            intent.putExtra("match_id", tournament.getId());
            context.startActivity(intent);
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_ffcs4vs4, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        // Stops the timer when the view leaves the screen, so it does not keep updating a holder
        // about to be rebound.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTournamentTitle, tvStartTime, tvWinPrize, tvEntryFee, tvPerKillPrize;
        ConstraintLayout item;
        TextView tvMap, tvEntryType, tvVersion, tvSpotsCount, tvSpotsLeftText, tvCountdown;
        ProgressBar pbSpots;
        LinearLayout btnPrizeDetails, btnRoomDetails;
        AppCompatButton btnJoin;
        /**
         * Set only by startCountdown and cancelled by the adapter; it is null until the first
         * upcoming binding.
         */
        CountDownTimer countDownTimer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTournamentTitle = itemView.findViewById(R.id.tv_tournament_title);
            tvStartTime = itemView.findViewById(R.id.tv_start_time);
            tvWinPrize = itemView.findViewById(R.id.tv_win_prize);
            tvEntryFee = itemView.findViewById(R.id.tv_entry_fee);
            tvPerKillPrize = itemView.findViewById(R.id.tv_per_kill_prize);
            tvMap = itemView.findViewById(R.id.tv_map);
            tvEntryType = itemView.findViewById(R.id.tv_entry_type);
            tvVersion = itemView.findViewById(R.id.tv_version);
            pbSpots = itemView.findViewById(R.id.pb_spots);
            tvSpotsCount = itemView.findViewById(R.id.tv_spots_count);
            tvSpotsLeftText = itemView.findViewById(R.id.tv_spots_left_text);
            tvCountdown = itemView.findViewById(R.id.tv_countdown);
            btnPrizeDetails = itemView.findViewById(R.id.btn_prize_details);
            btnRoomDetails = itemView.findViewById(R.id.btn_room_details);
            btnJoin = itemView.findViewById(R.id.btn_join);
            item = itemView.findViewById(R.id.item);
        }
    }

    /**
     * Items count as the same when their ids match. Their contents count as the same when
     * FfModel.equals holds, so equals decides whether a row is rebound.
     */
    private static final DiffUtil.ItemCallback<FfModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<FfModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull FfModel oldItem, @NonNull FfModel newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
        @Override
        public boolean areContentsTheSame(@NonNull FfModel oldItem, @NonNull FfModel newItem) {
            return oldItem.equals(newItem);
        }
    };
}
