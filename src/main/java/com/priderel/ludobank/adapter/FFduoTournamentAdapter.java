/*
 * Binds tournament records to list rows, filling each row's title, times, prizes, spots bar and
 * buttons according to the record's status. onBindViewHolder formats the shared fields and then
 * hands off to one of three status-specific setup methods. Only the upcoming path starts a per-row
 * CountDownTimer, which is stored on the holder. Because holders are reused, the timer is
 * cancelled on rebind, before a new countdown starts and when the row is recycled, and each setup
 * method resets the visibility it relies on. Buttons open dialog fragments or activities keyed by
 * the tournament id, and they need the adapter's context to be an activity of the right type.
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
import com.priderel.ludobank.activity.JoinduoMatchActivity;
import com.priderel.ludobank.activity.MatchDetailsffduoActivity;
import com.priderel.ludobank.fragment.FFPrizeDetailsBottomSheetFragment;
import com.priderel.ludobank.fragment.RoomDetailsduoDialogFragment;
import com.priderel.ludobank.model.FfModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * ListAdapter works out row changes itself through DIFF_CALLBACK whenever a new list is submitted,
 * so rows are updated by submitting lists rather than by notify calls here.
 */
public class FFduoTournamentAdapter extends ListAdapter<FfModel, FFduoTournamentAdapter.ViewHolder> {

    /**
     * Used for inflation, toasts and launching screens; room details and join do nothing, and
     * prize details falls back to a toast, when it is not the required activity type.
     */
    private final Context context;

    public FFduoTournamentAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    /**
     * Rows are matched by id, so an edited tournament with the same id is updated in place;
     * whether it is redrawn depends on FfModel.equals, which the content check uses.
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
        TextView tvTournamentTitle, tvStartTime, tvCountdown, tvSpotsLeftText, tvSpotsCount;
        TextView tvWinPrize, tvEntryFee, tvPerKillPrize, tvMap, tvEntryType, tvVersion;
        LinearLayout btnPrizeDetails, btnRoomDetails;
        AppCompatButton btnJoin;
        ProgressBar pbSpots;
        ConstraintLayout item;
        /**
         * Holds the running countdown for whichever item this holder shows, so it can be cancelled
         * on rebind or recycle; null until an upcoming row with a start time is first bound.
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_ffduofullmap, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FfModel tournament = getItem(position);

        holder.tvTournamentTitle.setText(tournament.getTitle());
        // The start time shown here is only reformatted; startCountdown parses the same raw string
        // again, in a different time zone.
        holder.tvStartTime.setText(formatToBangladeshiTime(tournament.getStartTime()));
        holder.tvWinPrize.setText(String.format("\u09f3 %s", tournament.getWinPrize()));
        holder.tvEntryFee.setText(String.format("\u09f3 %s", tournament.getEntryFee()));
        holder.tvMap.setText(tournament.getMapName());
        holder.tvEntryType.setText(tournament.getEntryType());
        holder.tvVersion.setText(tournament.getVersion());

        // Spots are filled for every status, though the ongoing and completed setups then hide
        // these views.
        updatePlayerCount(holder, tournament);

        // Per-kill prize is the "p=" entry of the comma-separated prize details
        String perKillPrize = "0";
        String prizeDetails = tournament.getPrizeDetails();
        if (prizeDetails != null && !prizeDetails.isEmpty()) {
            String[] parts = prizeDetails.split(",");
            for (String part : parts) {
                // Entries are trimmed and the key check ignores case, so " w=500, P=10" yields "10
                // TK"; only the first match is used, and with no match the text stays "0" without
                // the suffix.
                if (part.trim().toLowerCase().startsWith("p=")) {
                    perKillPrize = part.trim().substring(2) + " TK";
                    break;
                }
            }
        }
        holder.tvPerKillPrize.setText(perKillPrize);

        String status = tournament.getStatus();
        // Cancel before picking a status so a timer left from the holder's previous item cannot
        // keep overwriting tvCountdown after it shows room or result text.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        // A status matching none of the three leaves button visibility and countdown text as the
        // holder last had them.
        if ("upcoming".equalsIgnoreCase(status)) {
            setupUpcomingView(holder, tournament);
        } else if ("ongoing".equalsIgnoreCase(status)) {
            setupOngoingView(holder, tournament);
        } else if ("completed".equalsIgnoreCase(status)) {
            setupCompletedView(holder, tournament);
        }

        // Listeners are set on every bind so they capture this position's tournament rather than
        // the holder's previous one.
        holder.btnRoomDetails.setOnClickListener(v -> {
            if (context instanceof AppCompatActivity) {
                RoomDetailsduoDialogFragment dialogFragment = RoomDetailsduoDialogFragment.newInstance(tournament.getId());
                dialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), "RoomDetailsDialog");
            }
        });

        holder.btnPrizeDetails.setOnClickListener(v -> {
            String prize = tournament.getPrizeDetails();

            // The bottom sheet needs both non-empty prize text and an AppCompatActivity context;
            // if either fails, the toast is shown instead.
            if (prize != null && !prize.isEmpty() && context instanceof AppCompatActivity) {
                FFPrizeDetailsBottomSheetFragment bottomSheet = FFPrizeDetailsBottomSheetFragment.newInstance(
                        tournament.getTitle(),
                        prize
                );

                bottomSheet.show(((AppCompatActivity) context).getSupportFragmentManager(),
                        "FFPrizeDetailsBottomSheet");

            } else {
                Toast.makeText(context, "Prize details not available.", Toast.LENGTH_SHORT).show();
            }
        });

        // Tapping anywhere on the row card opens the match details screen with the id under the
        // "match_id" extra.
        holder.item.setOnClickListener(v -> {
            Intent intent = new Intent(context, MatchDetailsffduoActivity.class);
            intent.putExtra("match_id", tournament.getId());
            context.startActivity(intent);
        });
    }

    /**
     * Example: max 48 and current 45 give "45/48", "Only 3 spots are left" and a bar at 45 of 48;
     * current at or above max gives "Tournament is full!".
     */
    private void updatePlayerCount(ViewHolder holder, FfModel tournament) {
        int max = tournament.getMaxPlayers();
        int current = tournament.getCurrentPlayers();
        holder.tvSpotsCount.setText(String.format(Locale.US, "%d/%d", current, max));
        int left = max - current;
        holder.tvSpotsLeftText.setText(left > 0 ? String.format(Locale.US, "Only %d spots are left", left) : "Tournament is full!");
        holder.pbSpots.setMax(max);
        holder.pbSpots.setProgress(current);
    }

    /**
     * Views are set back to VISIBLE because a reused holder may have had them hidden by the
     * ongoing or completed setup.
     */
    private void setupUpcomingView(ViewHolder holder, FfModel tournament) {
        holder.btnJoin.setVisibility(View.VISIBLE);
        holder.pbSpots.setVisibility(View.VISIBLE);
        holder.tvSpotsCount.setVisibility(View.VISIBLE);
        holder.tvSpotsLeftText.setVisibility(View.VISIBLE);

        // Joined is checked before Full; in both cases the button is disabled, so a click listener
        // left from an earlier bind cannot fire.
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
                Intent intent = new Intent(context, JoinduoMatchActivity.class);
                intent.putExtra("match_id", tournament.getId());
                intent.putExtra("title", tournament.getTitle());
                intent.putExtra("start_time", formatToBangladeshiTime(tournament.getStartTime()));
                intent.putExtra("win_prize", tournament.getWinPrize());
                intent.putExtra("entry_fee", tournament.getEntryFee());
                // The result of the join screen is delivered to the host activity's
                // onActivityResult under request code 1001; with a non-activity context the tap
                // does nothing.
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, 1001);
                }
            });
        }

        // Runs for every upcoming row, including joined and full ones.
        startCountdown(holder, tournament.getStartTime());
    }

    private void setupOngoingView(ViewHolder holder, FfModel tournament) {
        holder.btnJoin.setVisibility(View.GONE);
        holder.pbSpots.setVisibility(View.GONE);
        holder.tvSpotsCount.setVisibility(View.GONE);
        holder.tvSpotsLeftText.setVisibility(View.GONE);
        // Room id and password replace the countdown text; String.format prints a null value as
        // "null".
        String roomInfo = String.format("Room ID: %s | Pass: %s", tournament.getRoomId(), tournament.getRoomPassword());
        holder.tvCountdown.setText(roomInfo);
    }

    private void setupCompletedView(ViewHolder holder, FfModel tournament) {
        holder.btnJoin.setVisibility(View.GONE);
        holder.pbSpots.setVisibility(View.GONE);
        holder.tvSpotsCount.setVisibility(View.GONE);
        holder.tvSpotsLeftText.setVisibility(View.GONE);
        // Rank and kills are filled in as integers (%d) and winnings as text (%s) in a localized
        // template shown in the countdown view.
        String resultInfo = String.format("\u0986\u09aa\u09a8\u09be\u09b0 \u09b0\u200d\u09cd\u09af\u09be\u0999\u09cd\u0995: %d | \u0995\u09bf\u09b2: %d | \u099c\u09df\u09c0: \u09f3%s",
                tournament.getPlayerRank(),
                tournament.getPlayerKills(),
                tournament.getWinnings());
        holder.tvCountdown.setText(resultInfo);
    }

    private void startCountdown(ViewHolder holder, String startTime) {
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }

        // A missing time shows a placeholder and leaves holder.countDownTimer as the cancelled
        // instance, not null.
        if (startTime == null || startTime.isEmpty()) {
            holder.tvCountdown.setText("Time Not Set");
            return;
        }

        SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // Parsed as Asia/Dhaka wall-clock time, so its difference from System.currentTimeMillis is
        // the time left only when the server string is in that zone.
        serverFormat.setTimeZone(TimeZone.getTimeZone("Asia/Dhaka"));

        try {
            Date startDate = serverFormat.parse(startTime);
            if (startDate != null) {
                long startTimeMillis = startDate.getTime();
                long currentTimeMillis = System.currentTimeMillis();
                long differenceInMillis = startTimeMillis - currentTimeMillis;
                if (differenceInMillis > 0) {
                    // Ticks every 1000 ms over the remaining time, and onFinish replaces the text
                    // when it reaches zero.
                    holder.countDownTimer = new CountDownTimer(differenceInMillis, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Stops the timer once the host activity is destroyed, so later ticks
                            // no longer touch its views.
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
                    // A start time at or before now skips the timer and shows the started text at
                    // once.
                    holder.tvCountdown.setText("Match Started!");
                }
            }
        } catch (ParseException e) {
            // Unparseable text is logged and shown as an error message instead of a countdown.
            Log.e("AdapterCountdown", "Time parsing error", e);
            holder.tvCountdown.setText("Invalid Time Format");
        }
    }

    /**
     * Peels off whole days, hours, minutes and seconds in turn, subtracting each. For example,
     * 90061000 ms gives "STARTS IN - 01d:01h:01m:01s", and 3725000 ms gives "STARTS IN -
     * 01h:02m:05s" because the day part is dropped when it is zero.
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

    private String formatToBangladeshiTime(String serverTime) {
        if (serverTime == null || serverTime.isEmpty()) return "Invalid Time";
        SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        serverFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat bangladeshiFormat = new SimpleDateFormat("dd-MM-yyyy 'at' hh:mm a", Locale.US);
        // Both formats use UTC, so the clock time is not shifted and only the layout changes: a
        // time of 14:30:00 becomes "at 02:30 PM", with the date reordered to day-month-year.
        bangladeshiFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = serverFormat.parse(serverTime);
            return (date != null) ? bangladeshiFormat.format(date) : serverTime;
        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure the raw server string is shown unchanged.
            return serverTime;
        }
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        // Stops the row's timer when the view goes back to the pool, so it no longer ticks for a
        // row that is not shown.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
    }
}
