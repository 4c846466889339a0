/*
 * Binds tournament entries into cards for a RecyclerView and picks one of three layouts from each
 * entry's status string. ListAdapter diffs submitted lists with DIFF_CALLBACK, and
 * onBindViewHolder fills the shared fields before handing off to the upcoming, ongoing or
 * completed setup. Those setups show or hide the join button and spot widgets, and reuse the
 * countdown text for a live timer, room credentials or result stats. Each ViewHolder holds at most
 * one CountDownTimer, which is cancelled before every rebind and on recycling. Taps open the join
 * or details activities, or show dialog fragments through the context's fragment manager.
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
import com.priderel.ludobank.activity.JoinMatchActivity;
import com.priderel.ludobank.activity.MatchDetailsffsoloActivity;
import com.priderel.ludobank.fragment.FFPrizeDetailsBottomSheetFragment;
import com.priderel.ludobank.fragment.RoomDetailsDialogFragment;
import com.priderel.ludobank.model.FfModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class FFTournamentAdapter extends ListAdapter<FfModel, FFTournamentAdapter.ViewHolder> {

    private final Context context;

    /**
     * Rows count as the same entry when their ids match, so a refreshed list moves or updates rows
     * instead of recreating them. Content equality relies on FfModel.equals, which decides whether
     * an unchanged row is rebound.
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

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTournamentTitle, tvStartTime, tvWinPrize, tvEntryFee;
        TextView tvPerKillPrize, tvMap, tvEntryType, tvVersion;
        ProgressBar pbSpots;
        TextView tvSpotsCount, tvSpotsLeftText, tvCountdown;
        LinearLayout btnPrizeDetails, btnRoomDetails;
        AppCompatButton btnJoin;
        ConstraintLayout item;
        /**
         * Set only by startCountdown and cancelled before each new timer, on rebind and on
         * recycle, so a reused holder never has two timers writing to tvCountdown.
         */
        CountDownTimer countDownTimer;

        public ViewHolder(@NonNull View view) {
            super(view);
            tvTournamentTitle = view.findViewById(R.id.tv_tournament_title);
            tvStartTime = view.findViewById(R.id.tv_start_time);
            tvWinPrize = view.findViewById(R.id.tv_win_prize);
            tvEntryFee = view.findViewById(R.id.tv_entry_fee);
            tvPerKillPrize = view.findViewById(R.id.tv_per_kill_prize);
            tvMap = view.findViewById(R.id.tv_map);
            tvEntryType = view.findViewById(R.id.tv_entry_type);
            tvVersion = view.findViewById(R.id.tv_version);
            pbSpots = view.findViewById(R.id.pb_spots);
            tvSpotsCount = view.findViewById(R.id.tv_spots_count);
            tvSpotsLeftText = view.findViewById(R.id.tv_spots_left_text);
            tvCountdown = view.findViewById(R.id.tv_countdown);
            btnPrizeDetails = view.findViewById(R.id.btn_prize_details);
            btnRoomDetails = view.findViewById(R.id.btn_room_details);
            btnJoin = view.findViewById(R.id.btn_join);
            item = view.findViewById(R.id.item);
        }
    }

    public FFTournamentAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    /**
     * Splits the remaining time into whole units, subtracting each unit before taking the next,
     * and drops leftover milliseconds. For example, 90061000 ms gives 1 day, 1 h, 1 m, 1 s, which
     * shows as "STARTS IN - 01d:01h:01m:01s". With 3725000 ms the day field is omitted: "STARTS IN
     * - 01h:02m:05s".
     */
    private String formatRemainingTime(long millis) {
        long days = TimeUnit.MILLISECONDS.toDays(millis);
        millis -= TimeUnit.DAYS.toMillis(days);
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        millis -= TimeUnit.HOURS.toMillis(hours);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        millis -= TimeUnit.MINUTES.toMillis(minutes);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
        if (days > 0) {
            return String.format(Locale.US, "STARTS IN - %02dd:%02dh:%02dm:%02ds", days, hours, minutes, seconds);
        } else {
            return String.format(Locale.US, "STARTS IN - %02dh:%02dm:%02ds", hours, minutes, seconds);
        }
    }
    /**
     * Both formats use UTC, so only the layout changes and the clock digits stay the same: an hour
     * of 18:30:00 in the input shows as 06:30 PM. Input that cannot be parsed comes back
     * unchanged, while null or empty input becomes "Invalid Time".
     */
    private String formatToBangladeshiTime(String serverTimeStr) {
        if (serverTimeStr == null || serverTimeStr.isEmpty()) return "Invalid Time";
        SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        serverFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy 'at' hh:mm a", Locale.US);
        outputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = serverFormat.parse(serverTimeStr);
            return date != null ? outputFormat.format(date) : serverTimeStr;
        } catch (ParseException e) {
            e.printStackTrace();
            return serverTimeStr;
        }
    }

    /**
     * Starts no timer, because onBindViewHolder has already cancelled the holder's timer, so the
     * result text stays in tvCountdown.
     */
    private void setupCompletedView(ViewHolder holder, FfModel item) {
        holder.btnJoin.setVisibility(View.GONE);
        holder.pbSpots.setVisibility(View.GONE);
        holder.tvSpotsCount.setVisibility(View.GONE);
        holder.tvSpotsLeftText.setVisibility(View.GONE);
        String resultStats = String.format("\u0986\u09aa\u09a8\u09be\u09b0 \u09b0\u200d\u09cd\u09af\u09be\u0999\u09cd\u0995: %d | \u0995\u09bf\u09b2: %d | \u099c\u09df\u09c0: \u09f3%s",
                item.getPlayerRank(), item.getPlayerKills(), item.getWinnings());
        holder.tvCountdown.setText(resultStats);
    }

    private void setupOngoingView(ViewHolder holder, FfModel item) {
        holder.btnJoin.setVisibility(View.GONE);
        holder.pbSpots.setVisibility(View.GONE);
        holder.tvSpotsCount.setVisibility(View.GONE);
        holder.tvSpotsLeftText.setVisibility(View.GONE);
        String roomDetails = String.format("Room ID: %s | Pass: %s", item.getRoomId(), item.getRoomPassword());
        holder.tvCountdown.setText(roomDetails);
    }

    /**
     * Visibility is restored explicitly because a recycled holder may have been hidden by an
     * earlier ongoing or completed binding.
     */
    private void setupUpcomingView(ViewHolder holder, FfModel item) {
        holder.btnJoin.setVisibility(View.VISIBLE);
        holder.pbSpots.setVisibility(View.VISIBLE);
        holder.tvSpotsCount.setVisibility(View.VISIBLE);
        holder.tvSpotsLeftText.setVisibility(View.VISIBLE);
        // In the Joined and Full states the button is disabled rather than cleared, so any click
        // listener left from an earlier binding cannot fire.
        if (item.isJoined()) {
            holder.btnJoin.setText("Joined");
            holder.btnJoin.setEnabled(false);
        } else if (item.getCurrentPlayers() >= item.getMaxPlayers()) {
            holder.btnJoin.setText("Full");
            holder.btnJoin.setEnabled(false);
        } else {
            holder.btnJoin.setText("Join");
            holder.btnJoin.setEnabled(true);
            holder.btnJoin.setOnClickListener(v -> {
                Intent intent = new Intent(this.context, JoinMatchActivity.class);
                intent.putExtra("match_id", item.getId());
                intent.putExtra("title", item.getTitle());
                // The joining screen receives the already formatted start time, not the raw server
                // string.
                intent.putExtra("start_time", formatToBangladeshiTime(item.getStartTime()));
                intent.putExtra("win_prize", item.getWinPrize());
                intent.putExtra("entry_fee", item.getEntryFee());
                // A request code is only possible from an Activity, so when the adapter's context
                // is anything else the tap does nothing.
                if (this.context instanceof Activity) {
                    ((Activity) this.context).startActivityForResult(intent, 1001);
                }
            });
        }
        startCountdown(holder, item.getStartTime());
    }

    // Start time is parsed in the Asia/Dhaka time zone
    private void startCountdown(ViewHolder holder, String startTimeStr) {
        // Cancel first so that repeated binds of the same holder never leave an older timer
        // ticking.
        if (holder.countDownTimer != null) holder.countDownTimer.cancel();

        if (startTimeStr == null || startTimeStr.isEmpty()) {
            holder.tvCountdown.setText("Time Not Set");
            return;
        }

        SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        serverFormat.setTimeZone(TimeZone.getTimeZone("Asia/Dhaka"));
        try {
            Date startDate = serverFormat.parse(startTimeStr);
            if (startDate == null) return;

            // A start time at or before now skips the timer and shows "Match Started!" straight
            // away.
            long timeLeft = startDate.getTime() - System.currentTimeMillis();
            if (timeLeft > 0) {
                // Ticks once a second until the start. Each tick checks whether the hosting
                // Activity is destroyed and stops itself, so no timer outlives the screen it
                // writes to.
                holder.countDownTimer = new CountDownTimer(timeLeft, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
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
     * With 48 slots and 30 joined, this shows "30/48", "Only 18 spots are left" and a bar at 30 of
     * 48. When joined meets or exceeds the slot count it shows "Tournament is full!" instead.
     */
    private void updatePlayerCount(ViewHolder holder, FfModel item) {
        int totalSlots = item.getMaxPlayers();
        int joinedPlayers = item.getCurrentPlayers();
        holder.tvSpotsCount.setText(String.format(Locale.US, "%d/%d", joinedPlayers, totalSlots));
        int spotsLeft = totalSlots - joinedPlayers;
        if (spotsLeft > 0) {
            holder.tvSpotsLeftText.setText(String.format(Locale.US, "Only %d spots are left", spotsLeft));
        } else {
            holder.tvSpotsLeftText.setText("Tournament is full!");
        }
        holder.pbSpots.setMax(totalSlots);
        holder.pbSpots.setProgress(joinedPlayers);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FfModel item = getItem(position);
        holder.tvTournamentTitle.setText(item.getTitle());
        holder.tvStartTime.setText(formatToBangladeshiTime(item.getStartTime()));
        holder.tvWinPrize.setText(String.format("৳ %s", item.getWinPrize()));
        holder.tvEntryFee.setText(String.format("৳ %s", item.getEntryFee()));
        holder.tvMap.setText(item.getMapName());
        holder.tvEntryType.setText(item.getEntryType());
        holder.tvVersion.setText(item.getVersion());
        updatePlayerCount(holder, item);

        // Per-kill prize comes from the "p=" entry of the comma-separated prize details
        String perKill = "0";
        // For details such as "P=5, 1st=100", the first entry whose trimmed text starts with "p="
        // in any case wins, giving "5 TK". With no such entry the value stays "0", without the
        // suffix.
        String prizeDetails = item.getPrizeDetails();
        if (prizeDetails != null && !prizeDetails.isEmpty()) {
            String[] allAwards = prizeDetails.split(",");
            for (String award : allAwards) {
                award = award.trim();
                if (award.toLowerCase().startsWith("p=")) {
                    perKill = award.substring(2) + " TK";
                    break;
                }
            }
        }
        holder.tvPerKillPrize.setText(perKill);
        // Cancelled before the status dispatch so that ongoing and completed rows, which start no
        // timer, are not overwritten by a countdown left from an earlier binding.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        String status = item.getStatus();
        if ("upcoming".equalsIgnoreCase(status)) {
            setupUpcomingView(holder, item);
        } else if ("ongoing".equalsIgnoreCase(status)) {
            setupOngoingView(holder, item);
        } else if ("completed".equalsIgnoreCase(status)) {
            setupCompletedView(holder, item);
        }

        // Listeners are set on every bind so each lambda captures the entry now shown, not one
        // from an earlier binding of this holder.
        holder.btnRoomDetails.setOnClickListener(v -> {
            // Dialogs need a support fragment manager, so with any other context this tap does
            // nothing.
            if (context instanceof AppCompatActivity) {
                FragmentManager fm = ((AppCompatActivity) context).getSupportFragmentManager();
                RoomDetailsDialogFragment.newInstance(item.getId()).show(fm, "RoomDetailsDialog");
            }
        });
        holder.btnPrizeDetails.setOnClickListener(v -> {
            String awards = item.getPrizeDetails();
            if (awards != null && !awards.isEmpty() && context instanceof AppCompatActivity) {
                FragmentManager fm = ((AppCompatActivity) context).getSupportFragmentManager();
                FFPrizeDetailsBottomSheetFragment.newInstance(item.getTitle(), awards)
                        .show(fm, "FFPrizeDetailsBottomSheet");
            } else {
                Toast.makeText(context, "Prize details not available.", Toast.LENGTH_SHORT).show();
            }
        });
        holder.item.setOnClickListener(v -> {
            Intent intent = new Intent(this.context, MatchDetailsffsoloActivity.class);
            intent.putExtra("match_id", item.getId());
            context.startActivity(intent);
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself. The parent is still
        // passed so the layout params from the item layout are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_ffsolofullmap, parent, false);
        return new ViewHolder(view);
    }

    // যখন RecyclerView রিসাইকেল করবে, তখন টাইমার বন্ধ করা হবে
    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        // Together with the cancel in onBindViewHolder, this keeps a timer from writing into a
        // view that now belongs to another entry.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
    }
}
