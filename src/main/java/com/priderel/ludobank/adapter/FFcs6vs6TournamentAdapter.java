/*
 * Binds a list of FfModel tournaments to RecyclerView rows, with ListAdapter and DIFF_CALLBACK
 * deciding which rows change when a new list is submitted. onBindViewHolder fills the shared
 * fields, derives the per-kill prize from the prize-details string, then picks one of three
 * status-specific setups. Only the upcoming setup starts a per-row CountDownTimer; the timer lives
 * in the ViewHolder and is cancelled on rebind, on recycle and when the hosting Activity is
 * destroyed. Join, room-details and prize-details taps open activities, a dialog or a bottom sheet
 * through the stored Context, so those taps only work when that Context is an Activity.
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
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.priderel.ludobank.R;
import com.priderel.ludobank.activity.Joincs6vs6MatchActivity;
import com.priderel.ludobank.activity.MatchDetailsffcs6vs6Activity;
import com.priderel.ludobank.fragment.FFPrizeDetailsBottomSheetFragment;
import com.priderel.ludobank.fragment.RoomDetailscs6vs6DialogFragment;
import com.priderel.ludobank.model.FfModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class FFcs6vs6TournamentAdapter extends ListAdapter<FfModel, FFcs6vs6TournamentAdapter.ViewHolder> {

    /**
     * Used for inflation, toasts and launching screens; the Activity and AppCompatActivity casts
     * below only act when it is one.
     */
    private final Context context;

    /**
     * Rows count as the same tournament when their getId() values are equal, so the old item's id
     * must not be null; FfModel.equals then decides whether a matched row is rebound.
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

    public FFcs6vs6TournamentAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    // ==========================================================
    // ✅ Helper methods for time formatting and views
    // ==========================================================

    private String formatRemainingTime(long timeLeft) {
        // Peels off whole days, hours, minutes and seconds in turn, subtracting each from
        // timeLeft; e.g. 90,061,000 ms gives 1 d, 1 h, 1 m, 1 s and "STARTS IN - 01d:01h:01m:01s",
        // while 3,725,000 ms has no day part and gives "STARTS IN - 01h:02m:05s". Leftover
        // milliseconds are dropped.
        long days = TimeUnit.MILLISECONDS.toDays(timeLeft);
        timeLeft -= TimeUnit.DAYS.toMillis(days);
        long hours = TimeUnit.MILLISECONDS.toHours(timeLeft);
        timeLeft -= TimeUnit.HOURS.toMillis(hours);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(timeLeft);
        timeLeft -= TimeUnit.MINUTES.toMillis(minutes);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(timeLeft);

        return days > 0 ?
                String.format(Locale.US, "STARTS IN - %02dd:%02dh:%02dm:%02ds", days, hours, minutes, seconds) :
                String.format(Locale.US, "STARTS IN - %02dh:%02dm:%02ds", hours, minutes, seconds);
    }

    /**
     * Reformats "yyyy-MM-dd HH:mm:ss" into "dd-MM-yyyy at hh:mm a"; both formats use UTC, so the
     * clock value carries over unchanged (hour 14 becomes 02 PM). Null or empty input gives
     * "Invalid Time", and an unparsable string is returned as received.
     */
    private String formatToBangladeshiTime(String serverTime) {
        if (serverTime == null || serverTime.isEmpty()) return "Invalid Time";
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy 'at' hh:mm a", Locale.US);
        outputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = inputFormat.parse(serverTime);
            return (date != null) ? outputFormat.format(date) : serverTime;
        } catch (ParseException e) {
            e.printStackTrace();
            return serverTime;
        }
    }

    /**
     * Completed rows hide the joining and spot widgets and reuse tvCountdown for a result line.
     */
    private void setupCompletedView(ViewHolder holder, FfModel tournament) {
        holder.btnJoin.setVisibility(View.GONE);
        holder.pbSpots.setVisibility(View.GONE);
        holder.tvSpotsCount.setVisibility(View.GONE);
        holder.tvSpotsLeftText.setVisibility(View.GONE);

        // Fills the three placeholders with the model's rank, kill and winnings values; no Locale
        // is passed, so the device default locale formats the numbers.
        String resultText = String.format("\u0986\u09aa\u09a8\u09be\u09b0 \u09b0\u200d\u09cd\u09af\u09be\u0999\u09cd\u0995: %d | \u0995\u09bf\u09b2: %d | \u099c\u09df\u09c0: \u09f3%s",
                tournament.getPlayerRank(), tournament.getPlayerKills(), tournament.getWinnings());
        holder.tvCountdown.setText(resultText);
    }

    /**
     * Ongoing rows show the room credentials in tvCountdown; onBindViewHolder has already
     * cancelled any earlier timer, so no tick can overwrite this text.
     */
    private void setupOngoingView(ViewHolder holder, FfModel tournament) {
        holder.btnJoin.setVisibility(View.GONE);
        holder.pbSpots.setVisibility(View.GONE);
        holder.tvSpotsCount.setVisibility(View.GONE);
        holder.tvSpotsLeftText.setVisibility(View.GONE);

        String roomInfoText = String.format("Room ID: %s | Pass: %s",
                tournament.getRoomId(), tournament.getRoomPassword());
        holder.tvCountdown.setText(roomInfoText);
    }

    /**
     * Holders are recycled, so every visibility and enabled state is set explicitly here, undoing
     * what the completed and ongoing setups hid.
     */
    private void setupUpcomingView(ViewHolder holder, FfModel tournament) {
        holder.btnJoin.setVisibility(View.VISIBLE);
        holder.pbSpots.setVisibility(View.VISIBLE);
        holder.tvSpotsCount.setVisibility(View.VISIBLE);
        holder.tvSpotsLeftText.setVisibility(View.VISIBLE);

        // Joined takes priority over full; only the open case attaches a click listener that
        // launches the join screen.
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
                Intent intent = new Intent(context, Joincs6vs6MatchActivity.class);
                intent.putExtra("match_id", tournament.getId());
                intent.putExtra("title", tournament.getTitle());
                // The start time is passed already formatted for display, not in the server
                // format.
                intent.putExtra("start_time", formatToBangladeshiTime(tournament.getStartTime()));
                intent.putExtra("win_prize", tournament.getWinPrize());
                intent.putExtra("entry_fee", tournament.getEntryFee());
                // startActivityForResult exists only on Activity, so with another Context the tap
                // does nothing; the result returns to the host's onActivityResult with request
                // code 1001.
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, 1001);
                }
            });
        }
        // Runs for all three join states, so joined or full matches still count down.
        startCountdown(holder, tournament.getStartTime());
    }

    /**
     * Cancels any timer this holder owns first, so two timers never write to the same tvCountdown.
     * Unlike the display formatter, this parses the start time in Asia/Dhaka, and its difference
     * from the current clock sets the timer length.
     */
    private void startCountdown(ViewHolder holder, String serverStartTime) {
        if (holder.countDownTimer != null) holder.countDownTimer.cancel();
        if (serverStartTime == null || serverStartTime.isEmpty()) {
            holder.tvCountdown.setText("Time Not Set");
            return;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Dhaka"));
        try {
            Date matchTimeDate = dateFormat.parse(serverStartTime);
            if (matchTimeDate == null) return;
            long timeLeft = matchTimeDate.getTime() - System.currentTimeMillis();
            // Zero or negative remaining time shows "Match Started!" at once instead of starting a
            // timer.
            if (timeLeft > 0) {
                // Ticks once per second; the timer is stored on the holder so rebind and recycle
                // can cancel it.
                holder.countDownTimer = new CountDownTimer(timeLeft, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Stops ticking once the hosting Activity is destroyed, so the timer no
                        // longer updates views of a dead screen.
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
            } else {
                holder.tvCountdown.setText("Match Started!");
            }
        } catch (ParseException e) {
            Log.e("AdapterCountdown", "Time parsing error", e);
            holder.tvCountdown.setText("Invalid Time Format");
        }
    }

    /**
     * E.g. max 48 with 45 filled gives "45/48", "Only 3 spots are left" and a bar at 45 of 48;
     * once filled reaches or passes max, the text reads "Tournament is full!".
     */
    private void updatePlayerCount(ViewHolder holder, FfModel tournament) {
        int totalSpots = tournament.getMaxPlayers();
        int spotsFilled = tournament.getCurrentPlayers();
        holder.tvSpotsCount.setText(String.format(Locale.US, "%d/%d", spotsFilled, totalSpots));
        int spotsLeft = totalSpots - spotsFilled;
        holder.tvSpotsLeftText.setText(spotsLeft > 0 ? String.format(Locale.US, "Only %d spots are left", spotsLeft) : "Tournament is full!");
        holder.pbSpots.setMax(totalSpots);
        holder.pbSpots.setProgress(spotsFilled);
    }

    // ==========================================================
    // ✅ Standard RecyclerView Methods
    // ==========================================================

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_ffcs6vs6, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FfModel tournament = getItem(position);

        holder.tvTournamentTitle.setText(tournament.getTitle());
        holder.tvStartTime.setText(formatToBangladeshiTime(tournament.getStartTime()));
        holder.tvWinPrize.setText(String.format("\u09f3 %s", tournament.getWinPrize()));
        holder.tvEntryFee.setText(String.format("\u09f3 %s", tournament.getEntryFee()));
        holder.tvMap.setText(tournament.getMapName());
        holder.tvEntryType.setText(tournament.getEntryType());
        holder.tvVersion.setText(tournament.getVersion());

        updatePlayerCount(holder, tournament);

        // Per-kill prize is the "p=" entry of the comma-separated prize details
        String perKillPrize = "0";
        // E.g. "1st=500, p=10" is split at commas, each piece is trimmed, and the first piece
        // starting with "p=" in any case gives "10 TK"; with no such piece, or no details, the
        // text stays "0" without a unit.
        String prizeDetails = tournament.getPrizeDetails();
        if (prizeDetails != null && !prizeDetails.isEmpty()) {
            String[] parts = prizeDetails.split(",");
            for (String part : parts) {
                String trimmedPart = part.trim();
                if (trimmedPart.toLowerCase().startsWith("p=")) {
                    perKillPrize = trimmedPart.substring(2) + " TK";
                    break;
                }
            }
        }
        holder.tvPerKillPrize.setText(perKillPrize);

        // Cancelled before the status switch so a timer from the row's previous item stops; only
        // the upcoming branch starts a new one, and a status other than the three handled values
        // leaves those views as last set.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        String status = tournament.getStatus();
        if ("upcoming".equalsIgnoreCase(status)) {
            setupUpcomingView(holder, tournament);
        } else if ("ongoing".equalsIgnoreCase(status)) {
            setupOngoingView(holder, tournament);
        } else if ("completed".equalsIgnoreCase(status)) {
            setupCompletedView(holder, tournament);
        }

        // ✅ Details Button ক্লিক করলে ডায়ালগ ওপেন হবে
        holder.btnRoomDetails.setOnClickListener(v -> {
            // The dialog needs a support FragmentManager, so the tap is ignored when the Context
            // is not an AppCompatActivity.
            if (context instanceof AppCompatActivity) {
                FragmentManager fm = ((AppCompatActivity) context).getSupportFragmentManager();
                RoomDetailscs6vs6DialogFragment dialog = RoomDetailscs6vs6DialogFragment.newInstance(tournament.getId());
                dialog.show(fm, "RoomDetailsDialog");
            }
        });

        holder.btnPrizeDetails.setOnClickListener(v -> {
            String details = tournament.getPrizeDetails();
            // Missing details and a Context that is not an AppCompatActivity both fall back to the
            // toast.
            if (details != null && !details.isEmpty() && context instanceof AppCompatActivity) {
                FFPrizeDetailsBottomSheetFragment bottomSheet = FFPrizeDetailsBottomSheetFragment.newInstance(tournament.getTitle(), details);
                bottomSheet.show(((AppCompatActivity) context).getSupportFragmentManager(), "FFPrizeDetailsBottomSheet");
            } else {
                Toast.makeText(context, "Prize details not available.", Toast.LENGTH_SHORT).show();
            }
        });
        // Each listener captures the bound tournament; rebinding replaces it, so a recycled row
        // never opens an older match.
        holder.item.setOnClickListener(v -> {
            Intent intent = new Intent(context, MatchDetailsffcs6vs6Activity.class);
            intent.putExtra("match_id", tournament.getId());
            context.startActivity(intent);
        });
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        // Stops the timer when the row leaves the screen, since a live timer would keep writing
        // into a holder that may be rebound to another item.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
    }

    /**
     * Caches view lookups once per inflated row; countDownTimer is the only per-row state the
     * adapter changes after binding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTournamentTitle, tvStartTime, tvWinPrize, tvEntryFee, tvMap, tvEntryType, tvVersion;
        TextView tvSpotsCount, tvSpotsLeftText, tvCountdown, tvPerKillPrize;
        LinearLayout btnPrizeDetails, btnRoomDetails;
        ProgressBar pbSpots;
        CountDownTimer countDownTimer;
        AppCompatButton btnJoin;
        ConstraintLayout item;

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
