/*
 * Binds a list of free tournament matches into cards showing the title, times, prizes, map, how
 * full the match is and a footer that depends on its status. onBindViewHolder fills the shared
 * fields, then routes by status to one of three setup methods. Only the upcoming path starts a
 * per-holder CountDownTimer that rewrites the footer every second. Each holder keeps at most one
 * timer, which is cancelled before rebinding and on recycling so an old match's countdown stops
 * before the card shows another match. Buttons open a room dialog, a prize sheet, the match
 * details screen, or the join screen for a result.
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
import com.priderel.ludobank.activity.JoinfreeMatchActivity;
import com.priderel.ludobank.activity.MatchDetailsfffreeActivity;
import com.priderel.ludobank.fragment.FFPrizeDetailsBottomSheetFragment;
import com.priderel.ludobank.fragment.RoomDetailsfreeDialogFragment;
import com.priderel.ludobank.model.FfModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * ListAdapter works out list changes through DIFF_CALLBACK, so callers feed it whole lists of
 * matches rather than notifying single positions.
 */
public class FFfreeTournamentAdapter extends ListAdapter<FfModel, FFfreeTournamentAdapter.ViewHolder> {

    /**
     * Used to inflate views and launch screens; the dialog and sheet need an AppCompatActivity,
     * and the join-for-result path needs an Activity.
     */
    private final Context context;

    private static final DiffUtil.ItemCallback<FfModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<FfModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull FfModel oldItem, @NonNull FfModel newItem) {
            // Matches are identified by id; getId() must not return null here or the call throws.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull FfModel oldItem, @NonNull FfModel newItem) {
            // Delegates to FfModel.equals, so a card is rebound only when that method reports a
            // difference.
            return oldItem.equals(newItem);
        }
    };

    public FFfreeTournamentAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTournamentTitle, tvStartTime, tvWinPrize, tvPerKillPrize, tvMap, tvEntryType, tvVersion, tvEntryFee;
        ProgressBar pbSpots;
        TextView tvSpotsCount, tvSpotsLeftText, tvCountdown;
        LinearLayout btnPrizeDetails, btnRoomDetails;
        AppCompatButton btnJoin;
        ConstraintLayout item;
        /**
         * Owned by this holder; it is null until the first upcoming bind and is replaced each time
         * a new countdown starts.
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

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_ffsolofullmap, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FfModel fftournament = getItem(position);

        holder.tvTournamentTitle.setText(fftournament.getTitle());
        holder.tvStartTime.setText(formatToBangladeshiTime(fftournament.getStartTime()));
        holder.tvWinPrize.setText(String.format("\u09f3 %s", fftournament.getWinPrize()));
        holder.tvEntryFee.setText(String.format("\u09f3 %s", fftournament.getEntryFee()));
        holder.tvMap.setText(fftournament.getMapName());
        holder.tvEntryType.setText(fftournament.getEntryType());
        holder.tvVersion.setText(fftournament.getVersion());

        updatePlayerCount(holder, fftournament);

        // Per-kill prize comes from the "p=" entry of the comma-separated prize details
        String perKill = "0";
        String prizeDetailsString = fftournament.getPrizeDetails();

        if (prizeDetailsString != null && !prizeDetailsString.isEmpty()) {
            String[] parts = prizeDetailsString.split(",");
            for (String part : parts) {
                String trimmedPart = part.trim();
                if (trimmedPart.toLowerCase().startsWith("p=")) {
                    // Example: "w=500, P=10" yields "10 TK"; matching ignores case and the first
                    // p= entry wins. With no such entry the text stays a bare "0", without the
                    // suffix.
                    perKill = trimmedPart.substring(2) + " TK";
                    break;
                }
            }
        }
        holder.tvPerKillPrize.setText(perKill);

        final String status = fftournament.getStatus();

        // Cancels the timer from a previous bind before routing by status; otherwise a recycled
        // card could keep ticking another match's countdown over the new footer.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }

        // An unknown or null status matches no branch, so the join button, spot views and footer
        // keep whatever state the holder last had.
        if ("upcoming".equalsIgnoreCase(status)) {
            setupUpcomingView(holder, fftournament);
        } else if ("ongoing".equalsIgnoreCase(status)) {
            setupOngoingView(holder, fftournament);
        } else if ("completed".equalsIgnoreCase(status)) {
            setupCompletedView(holder, fftournament);
        }

        // Listeners are reassigned on every bind so they capture the current item, not one from an
        // earlier bind.
        holder.btnRoomDetails.setOnClickListener(v -> {
            if (context instanceof AppCompatActivity) {
                RoomDetailsfreeDialogFragment dialog = RoomDetailsfreeDialogFragment.newInstance(fftournament.getId());
                dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "RoomDetailsDialog");
            }
        });

        holder.btnPrizeDetails.setOnClickListener(v -> {
            String prizeDetails = fftournament.getPrizeDetails();
            // Shows the sheet only when the details are non-empty and the host is an
            // AppCompatActivity; failing either check gives the same toast.
            if (prizeDetails != null && !prizeDetails.isEmpty() && context instanceof AppCompatActivity) {
                FFPrizeDetailsBottomSheetFragment prizeSheet = FFPrizeDetailsBottomSheetFragment.newInstance(fftournament.getTitle(), prizeDetails);
                prizeSheet.show(((AppCompatActivity) context).getSupportFragmentManager(), "FFPrizeDetailsBottomSheet");
            } else {
                Toast.makeText(context, "Prize details not available.", Toast.LENGTH_SHORT).show();
            }
        });

        holder.item.setOnClickListener(v -> {
            Intent intent = new Intent(context, MatchDetailsfffreeActivity.class);
            intent.putExtra("match_id", fftournament.getId());
            context.startActivity(intent);
        });
    }

    /**
     * Makes visible again the views that the ongoing and completed paths hide, since a recycled
     * holder may have been bound to one of those before.
     */
    private void setupUpcomingView(ViewHolder holder, FfModel tournament) {
        holder.btnJoin.setVisibility(View.VISIBLE);
        holder.pbSpots.setVisibility(View.VISIBLE);
        holder.tvSpotsCount.setVisibility(View.VISIBLE);
        holder.tvSpotsLeftText.setVisibility(View.VISIBLE);

        // Joined takes precedence over Full. Only the open case installs a listener; in the other
        // two the button is disabled and ignores clicks.
        if (tournament.isJoined()) {
            holder.btnJoin.setText("Joined");
            holder.btnJoin.setEnabled(false);
        } else if (tournament.getCurrentPlayers() >= tournament.getMaxPlayers()) {
            holder.btnJoin.setText("Full");
            holder.btnJoin.setEnabled(false);
        } else {
            holder.btnJoin.setText("Join");
            holder.btnJoin.setEnabled(true);
            holder.btnJoin.setOnClickListener(v -> {
                Intent intent = new Intent(context, JoinfreeMatchActivity.class);
                intent.putExtra("match_id", tournament.getId());
                intent.putExtra("title", tournament.getTitle());
                // The join screen receives the display-formatted start time, not the raw server
                // string.
                intent.putExtra("start_time", formatToBangladeshiTime(tournament.getStartTime()));
                intent.putExtra("win_prize", tournament.getWinPrize());
                intent.putExtra("entry_fee", tournament.getEntryFee());
                // Request code 1001 routes the join result back to the host activity's
                // onActivityResult.
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, 1001);
                }
            });
        }
        startCountdown(holder, tournament.getStartTime());
    }

    /**
     * Parses the start time as Asia/Dhaka local time, then either shows the started message or
     * runs a one-second countdown until that moment.
     */
    private void startCountdown(ViewHolder holder, String startTime) {
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        if (startTime == null || startTime.isEmpty()) {
            holder.tvCountdown.setText("Time Not Set");
            return;
        }

        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            inputFormat.setTimeZone(TimeZone.getTimeZone("Asia/Dhaka"));

            Date startDate = inputFormat.parse(startTime);
            if (startDate == null) return;

            // Zero or a negative value means the start has passed, so no timer is created.
            long millisUntilStart = startDate.getTime() - System.currentTimeMillis();
            if (millisUntilStart <= 0) {
                holder.tvCountdown.setText("Match Started!");
            } else {
                holder.countDownTimer = new CountDownTimer(millisUntilStart, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Stops ticking once the host activity is destroyed, so the timer no
                        // longer updates views of a finished screen.
                        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
                            cancel();
                            return;
                        }
                        holder.tvCountdown.setText(formatRemainingTime(millisUntilFinished));
                    }

                    @Override
                    public void onFinish() {
                        holder.tvCountdown.setText("Match Started!");
                    }
                }.start();
            }
        } catch (ParseException e) {
            Log.e("AdapterCountdown", "Time parsing error", e);
            holder.tvCountdown.setText("Invalid Time Format");
        }
    }

    /**
     * Splits the remainder into days, hours, minutes and seconds by subtracting the larger units.
     * Example: 90061000 ms gives 1 day, 25 − 24 = 1 hour, 1501 − 1500 = 1 minute and 90061 − 90060
     * = 1 second, so the text is "STARTS IN - 01d:01h:01m:01s". Under one day the day field is
     * dropped.
     */
    private String formatRemainingTime(long millis) {
        long days = TimeUnit.MILLISECONDS.toDays(millis);
        long hours = TimeUnit.MILLISECONDS.toHours(millis) - TimeUnit.DAYS.toHours(days);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis));
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis));

        if (days > 0) {
            return String.format(Locale.US, "STARTS IN - %02dd:%02dh:%02dm:%02ds", days, hours, minutes, seconds);
        } else {
            return String.format(Locale.US, "STARTS IN - %02dh:%02dm:%02ds", hours, minutes, seconds);
        }
    }

    /**
     * Hides the join and spot views and reuses the countdown line to show the room ID and
     * password.
     */
    private void setupOngoingView(ViewHolder holder, FfModel tournament) {
        holder.btnJoin.setVisibility(View.GONE);
        holder.pbSpots.setVisibility(View.GONE);
        holder.tvSpotsCount.setVisibility(View.GONE);
        holder.tvSpotsLeftText.setVisibility(View.GONE);
        String roomInfoText = String.format("Room ID: %s | Pass: %s", tournament.getRoomId(), tournament.getRoomPassword());
        holder.tvCountdown.setText(roomInfoText);
    }

    /**
     * Fills the footer with the player's rank, kills and winnings, in that order for the format's
     * two %d slots and one %s slot.
     */
    private void setupCompletedView(ViewHolder holder, FfModel tournament) {
        holder.btnJoin.setVisibility(View.GONE);
        holder.pbSpots.setVisibility(View.GONE);
        holder.tvSpotsCount.setVisibility(View.GONE);
        holder.tvSpotsLeftText.setVisibility(View.GONE);
        String resultText = String.format("\u0986\u09aa\u09a8\u09be\u09b0 \u09b0\u200d\u09cd\u09af\u09be\u0999\u09cd\u0995: %d | \u0995\u09bf\u09b2: %d | \u099c\u09df\u09c0: \u09f3%s",
                tournament.getPlayerRank(), tournament.getPlayerKills(), tournament.getWinnings());
        holder.tvCountdown.setText(resultText);
    }

    /**
     * Example: 48 of 50 gives "48/50" and "Only 2 spots are left". When the joined count reaches
     * or passes the total, the text reads "Tournament is full!". The progress bar's max and
     * progress use the same two counts.
     */
    private void updatePlayerCount(ViewHolder holder, FfModel tournament) {
        int spotsTotal = tournament.getMaxPlayers();
        int spotsJoined = tournament.getCurrentPlayers();
        holder.tvSpotsCount.setText(String.format(Locale.US, "%d/%d", spotsJoined, spotsTotal));
        int spotsLeft = spotsTotal - spotsJoined;
        holder.tvSpotsLeftText.setText(spotsLeft > 0 ? String.format(Locale.US, "Only %d spots are left", spotsLeft) : "Tournament is full!");
        holder.pbSpots.setMax(spotsTotal);
        holder.pbSpots.setProgress(spotsJoined);
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        // Stops the countdown when the card leaves the screen, so a holder waiting to be reused
        // does not keep ticking.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
    }

    /**
     * Parses and formats in UTC on both sides, so the clock reading is kept and only the layout
     * changes: a value at 14:30 in "yyyy-MM-dd HH:mm:ss" form comes out as "dd-MM-yyyy at 02:30
     * PM". Null or empty input gives "Invalid Time", and text that cannot be parsed is returned
     * unchanged.
     */
    private String formatToBangladeshiTime(String serverTime) {
        if (serverTime == null || serverTime.isEmpty()) {
            return "Invalid Time";
        }

        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC")); // Server-er time UTC hishebe dhora holo

        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy 'at' hh:mm a", Locale.US);
        outputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            Date date = inputFormat.parse(serverTime);
            return date != null ? outputFormat.format(date) : serverTime;
        } catch (ParseException e) {
            e.printStackTrace();
            return serverTime;
        }
    }

}
