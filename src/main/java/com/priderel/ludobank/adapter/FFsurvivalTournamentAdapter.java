/*
 * Binds a list of survival tournaments into RecyclerView rows and keeps a live start countdown in
 * each upcoming row. ListAdapter diffs submitted lists with DIFF_CALLBACK. onBindViewHolder fills
 * the shared fields, then picks one of three status layouts. Each ViewHolder holds at most one
 * CountDownTimer, which is cancelled on every bind, recycle and window detach, and restarted on
 * attach through resumeCountdown, so only attached upcoming rows tick. Join opens a screen only
 * when the Context is an Activity; the room and prize dialogs need an AppCompatActivity.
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
import com.priderel.ludobank.activity.JoinsurvivalMatchActivity;
import com.priderel.ludobank.activity.MatchDetailsffsurvivalActivity;
import com.priderel.ludobank.fragment.FFPrizeDetailsBottomSheetFragment;
import com.priderel.ludobank.fragment.RoomDetailssurvivalDialogFragment;
import com.priderel.ludobank.model.FfModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class FFsurvivalTournamentAdapter extends ListAdapter<FfModel, FFsurvivalTournamentAdapter.ViewHolder> {

    /**
     * Rows are matched by id and redrawn only when FfModel.equals reports a difference; a null id
     * on the old item makes areItemsTheSame throw NullPointerException.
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
    private final Context context;

    public FFsurvivalTournamentAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, since RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_ffsurvival, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The countdown runs only while the row is attached to a window.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Attach can follow a bind that already started a timer; startCountdown cancels
                // that one first, so a row never runs two.
                resumeCountdown(holder);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (holder.countDownTimer != null) {
                    holder.countDownTimer.cancel();
                }
            }
        });
        return holder;
    }

    /**
     * Looks the item up from the holder's current position because the listener outlives any
     * single bind. NO_POSITION (unbound or removed row) and positions past a shrunken list are
     * ignored. Only upcoming items get a timer.
     */
    private void resumeCountdown(ViewHolder holder) {
        int pos = holder.getAdapterPosition();
        if (pos == RecyclerView.NO_POSITION || pos >= getItemCount()) return;
        FfModel item = getItem(pos);
        if ("upcoming".equalsIgnoreCase(item.getStatus())) {
            startCountdown(holder, item.getStartTime());
        }
    }

    // Remaining time until start, as countdown text
    private String formatRemainingTime(long millis) {
        // Peels off whole days, hours, minutes and seconds in turn. Example: 90061000 ms is 1 day,
        // leaving 3661000; that is 1 hour, leaving 61000; that is 1 minute and 1 second, giving
        // "STARTS IN - 01d:01h:01m:01s".
        long days = TimeUnit.MILLISECONDS.toDays(millis);
        millis -= TimeUnit.DAYS.toMillis(days);
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        millis -= TimeUnit.HOURS.toMillis(hours);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        millis -= TimeUnit.MINUTES.toMillis(minutes);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
        // Under one day the day field is dropped, so 3661000 ms shows "STARTS IN - 01h:01m:01s".
        if (days > 0) {
            return String.format(Locale.US, "STARTS IN - %02dd:%02dh:%02dm:%02ds", days, hours, minutes, seconds);
        } else {
            return String.format(Locale.US, "STARTS IN - %02dh:%02dm:%02ds", hours, minutes, seconds);
        }
    }

    // times formate
    private String formatToBangladeshiTime(String serverDateTime) {
        if (serverDateTime == null || serverDateTime.isEmpty()) {
            return "Invalid Time";
        }
        // Both formats use UTC, so the time is only re-laid out and never shifted: an input time
        // of 15:30:00 prints as 03:30 PM. A parse failure returns the raw string unchanged.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy 'at' hh:mm a", Locale.US);
        outputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = inputFormat.parse(serverDateTime);
            return date != null ? outputFormat.format(date) : serverDateTime;
        } catch (ParseException e) {
            e.printStackTrace();
            return serverDateTime;
        }
    }

    /**
     * Shows the join button and spot widgets that the ongoing and completed layouts hide, since a
     * recycled holder may arrive with them gone.
     */
    private void setupUpcomingView(ViewHolder holder, FfModel item) {
        holder.btnJoin.setVisibility(View.VISIBLE);
        holder.pbSpots.setVisibility(View.VISIBLE);
        holder.tvSpotsCount.setVisibility(View.VISIBLE);
        holder.tvSpotsLeftText.setVisibility(View.VISIBLE);

        // Joined is checked before Full, so a joined player sees Joined even in a full match.
        // Disabling the button stops clicks on the listener left from an earlier bind.
        if (item.isJoined()) {
            holder.btnJoin.setText("Joined");
            holder.btnJoin.setEnabled(false);
        } else if (item.getCurrentPlayers() >= item.getMaxPlayers()) {
            holder.btnJoin.setText("Full");
            holder.btnJoin.setEnabled(false);
        } else {
            holder.btnJoin.setText("Join");
            holder.btnJoin.setEnabled(true);
            // The listener captures this bind's item. The start time is sent already formatted for
            // display.
            holder.btnJoin.setOnClickListener(v -> {
                Intent i = new Intent(context, JoinsurvivalMatchActivity.class);
                i.putExtra("match_id", item.getId());
                i.putExtra("title", item.getTitle());
                i.putExtra("start_time", formatToBangladeshiTime(item.getStartTime()));
                i.putExtra("win_prize", item.getWinPrize());
                i.putExtra("entry_fee", item.getEntryFee());
                // The result comes back to that Activity's onActivityResult with request code
                // 1001; with a non-Activity context the click does nothing.
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(i, 1001);
                }
            });
        }
        // The countdown starts whatever the join state is, so joined and full matches still tick.
        startCountdown(holder, item.getStartTime());
    }

    /**
     * Hides the join and spot widgets and reuses the countdown text for room credentials; a null
     * room id or password prints as "null".
     */
    private void setupOngoingView(ViewHolder holder, FfModel item) {
        holder.btnJoin.setVisibility(View.GONE);
        holder.pbSpots.setVisibility(View.GONE);
        holder.tvSpotsCount.setVisibility(View.GONE);
        holder.tvSpotsLeftText.setVisibility(View.GONE);
        String roomDetails = String.format("Room ID: %s | Pass: %s", item.getRoomId(), item.getRoomPassword());
        holder.tvCountdown.setText(roomDetails);
    }

    private void setupCompletedView(ViewHolder holder, FfModel item) {
        holder.btnJoin.setVisibility(View.GONE);
        holder.pbSpots.setVisibility(View.GONE);
        holder.tvSpotsCount.setVisibility(View.GONE);
        holder.tvSpotsLeftText.setVisibility(View.GONE);
        // Reuses the countdown text for a result line built from rank, kills and winnings. Rank
        // and kills go through %d, so they must be integer types or the format throws.
        String playerStats = String.format("\u0986\u09aa\u09a8\u09be\u09b0 \u09b0\u200d\u09cd\u09af\u09be\u0999\u09cd\u0995: %d | \u0995\u09bf\u09b2: %d | \u099c\u09df\u09c0: \u09f3%s", item.getPlayerRank(), item.getPlayerKills(), item.getWinnings());
        holder.tvCountdown.setText(playerStats);
    }

    /**
     * Always cancels the holder's previous timer first, keeping one timer per row.
     */
    private void startCountdown(ViewHolder holder, String startTimeStr) {
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        if (startTimeStr == null || startTimeStr.isEmpty()) {
            holder.tvCountdown.setText("Time Not Set");
            return;
        }
        try {
            SimpleDateFormat serverTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            // The start string is read as Asia/Dhaka wall-clock time, then compared with the
            // device's current epoch millis.
            serverTimeFormat.setTimeZone(TimeZone.getTimeZone("Asia/Dhaka"));
            Date startTimeDate = serverTimeFormat.parse(startTimeStr);
            // A null date returns without touching the text, leaving whatever the row showed
            // before.
            if (startTimeDate == null) return;
            // Example: a start 30 minutes ahead gives 1800000 ms, and the row counts down from
            // "STARTS IN - 00h:30m:00s".
            long remainingMillis = startTimeDate.getTime() - System.currentTimeMillis();
            if (remainingMillis <= 0) {
                holder.tvCountdown.setText("Match Started!");
                return;
            }
            // Ticks once a second and stops by itself at zero; the reference is kept so bind,
            // recycle and detach can cancel it.
            holder.countDownTimer = new CountDownTimer(remainingMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    holder.tvCountdown.setText(formatRemainingTime(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    holder.tvCountdown.setText("Match Started!");
                }
            }.start();
        } catch (ParseException e) {
            Log.e("AdapterCountdown", "Time parsing error", e);
            holder.tvCountdown.setText("Invalid Time Format");
        }
    }

    /**
     * Example: max 50, current 48 shows "48/50" and "Only 2 spots are left" with the bar at 48 of
     * 50. When current reaches or passes max, available is zero or negative and the full message
     * shows.
     */
    private void updatePlayerCount(ViewHolder holder, FfModel item) {
        int total = item.getMaxPlayers();
        int filled = item.getCurrentPlayers();
        holder.tvSpotsCount.setText(String.format(Locale.US, "%d/%d", filled, total));
        int available = total - filled;
        holder.tvSpotsLeftText.setText(available > 0 ? String.format(Locale.US, "Only %d spots are left", available) : "Tournament is full!");
        holder.pbSpots.setMax(total);
        holder.pbSpots.setProgress(filled);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FfModel item = getItem(position);
        holder.tvTournamentTitle.setText(item.getTitle());

        holder.tvStartTime.setText(formatToBangladeshiTime(item.getStartTime()));
        holder.tvWinPrize.setText(String.format("\u09f3 %s", item.getWinPrize()));
        holder.tvEntryFee.setText(String.format("\u09f3 %s", item.getEntryFee()));
        holder.tvMap.setText(item.getMapName());
        holder.tvEntryType.setText(item.getEntryType());
        holder.tvVersion.setText(item.getVersion());

        updatePlayerCount(holder, item);

        // Per-kill prize comes from the "p=" entry of the comma-separated prize details
        String prizeDetails = item.getPrizeDetails();
        String perKillPrizeText = "N/A";
        if (prizeDetails != null && !prizeDetails.isEmpty()) {
            String[] parts = prizeDetails.split(",");
            for (String part : parts) {
                // The match is case-insensitive and takes the first hit only: " W=100, P=10"
                // yields "10 TK". With no p= entry, or null or empty details, the text stays N/A.
                if (part.trim().toLowerCase().startsWith("p=")) {
                    perKillPrizeText = part.trim().substring(2) + " TK";
                    break;
                }
            }
        }
        holder.tvPerKillPrize.setText(perKillPrizeText);

        // Stops a timer left from the holder's earlier item so it cannot keep writing into this
        // row.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        // An unknown or null status runs no setup, so visibility and countdown text keep what the
        // previous bind left.
        String status = item.getStatus();
        if ("upcoming".equalsIgnoreCase(status)) {
            setupUpcomingView(holder, item);
        } else if ("ongoing".equalsIgnoreCase(status)) {
            setupOngoingView(holder, item);
        } else if ("completed".equalsIgnoreCase(status)) {
            setupCompletedView(holder, item);
        }

        // The click listeners are replaced on every bind so each one uses the item now in this
        // row.
        holder.btnRoomDetails.setOnClickListener(v -> {
            if (context instanceof AppCompatActivity) {
                RoomDetailssurvivalDialogFragment dialog = RoomDetailssurvivalDialogFragment.newInstance(item.getId());
                dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "RoomDetailsDialog");
            }
        });

        holder.btnPrizeDetails.setOnClickListener(v -> {
            String prize = item.getPrizeDetails();
            // Falls back to a toast when details are empty or the context cannot host a fragment.
            if (prize != null && !prize.isEmpty() && context instanceof AppCompatActivity) {
                FFPrizeDetailsBottomSheetFragment sheet = FFPrizeDetailsBottomSheetFragment.newInstance(item.getTitle(), prize);
                sheet.show(((AppCompatActivity) context).getSupportFragmentManager(), "FFPrizeDetailsBottomSheet");
            } else {
                Toast.makeText(context, "Prize details not available.", Toast.LENGTH_SHORT).show();
            }
        });

        // The whole row opens match details with just the id.
        holder.item.setOnClickListener(v -> {
            Intent intent = new Intent(context, MatchDetailsffsurvivalActivity.class);
            intent.putExtra("match_id", item.getId());
            context.startActivity(intent);
        });
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        // A recycled row is off screen, so its timer is stopped before the holder is reused.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
    }

    /**
     * Looks up each child view once at creation so binds avoid repeated findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTournamentTitle, tvStartTime, tvWinPrize, tvEntryFee, tvPerKillPrize;
        TextView tvMap, tvEntryType, tvVersion;
        ProgressBar pbSpots;
        TextView tvSpotsCount, tvSpotsLeftText, tvCountdown;
        LinearLayout btnPrizeDetails, btnRoomDetails;
        AppCompatButton btnJoin;
        ConstraintLayout item;
        /**
         * Set only by startCountdown; null until the first countdown starts.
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
}
