/*
 * Turns a list of FfModel tournaments into list rows and sets each row's buttons, spots bar and
 * countdown text from the item's status string. ListAdapter diffs each submitted list through
 * DIFF_CALLBACK, and onBindViewHolder fills the shared fields before choosing the upcoming,
 * ongoing or completed setup. Only the upcoming setup starts a CountDownTimer. That timer is
 * stored on the ViewHolder, so the other setups, a later bind and onViewRecycled can cancel it
 * before tvCountdown is rewritten. Row clicks open the details screen, the room dialog, the prize
 * bottom sheet or the join screen through the constructor's context.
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
import com.priderel.ludobank.activity.JoinlonewolfMatchActivity;
import com.priderel.ludobank.activity.MatchDetailsfflonewolfActivity;
import com.priderel.ludobank.fragment.FFPrizeDetailsBottomSheetFragment;
import com.priderel.ludobank.fragment.RoomDetailslonewolfDialogFragment;
import com.priderel.ludobank.model.FfModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class FFlonewolfTournamentAdapter extends ListAdapter<FfModel, FFlonewolfTournamentAdapter.ViewHolder> {

    /**
     * Used to inflate rows and start activities. The room dialog and prize sheet appear only when
     * it is an AppCompatActivity, and the join screen opens only when it is an Activity.
     */
    private final Context context;

    private static final DiffUtil.ItemCallback<FfModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<FfModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull FfModel oldItem, @NonNull FfModel newItem) {
            // Rows match by id alone, so an item whose other fields changed is updated in place
            // rather than removed and re-inserted.
            return oldItem.getId().equals(newItem.getId());
        }
        @Override
        public boolean areContentsTheSame(@NonNull FfModel oldItem, @NonNull FfModel newItem) {
            // Delegates to FfModel.equals; when it returns false, the matched row is bound again
            // with the new item.
            return oldItem.equals(newItem);
        }
    };

    public FFlonewolfTournamentAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_lonewolf, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        // Stops a timer from an earlier item so it cannot keep writing its countdown into a view
        // that is being reused for another item.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FfModel currentItem = getItem(position);

        holder.tvTournamentTitle.setText(currentItem.getTitle());
        holder.tvStartTime.setText(formatToBangladeshiTime(currentItem.getStartTime()));
        holder.tvWinPrize.setText(String.format("৳ %s", currentItem.getWinPrize()));
        holder.tvEntryFee.setText(String.format("৳ %s", currentItem.getEntryFee()));
        holder.tvMap.setText(currentItem.getMapName());
        holder.tvEntryType.setText(currentItem.getEntryType());
        holder.tvVersion.setText(currentItem.getVersion());

        updatePlayerCount(holder, currentItem); // Player count updated

        // Per-kill prize comes from the "p=" entry of the comma-separated prize details
        String prizeDetails = currentItem.getPrizeDetails();
        // The default "0" gets no " TK" suffix. A match such as "p=10" shows "10 TK", and only the
        // first "p=" entry is used.
        String perKillPrizeValue = "0";
        if (prizeDetails != null && !prizeDetails.isEmpty()) {
            String[] parts = prizeDetails.split(",");
            for (String part : parts) {
                // Trimming and lower-casing let entries such as " P=5" match, and substring(2)
                // drops the two-character prefix.
                if (part.trim().toLowerCase().startsWith("p=")) {
                    perKillPrizeValue = part.trim().substring(2) + " TK";
                    break;
                }
            }
        }
        holder.tvPerKillPrize.setText(perKillPrizeValue);

        String status = currentItem.getStatus();
        // Status is matched without regard to case. Each setup sets the visibility of the join
        // button and spots views itself, because a reused holder may still show another status's
        // layout.
        if ("upcoming".equalsIgnoreCase(status)) {
            setupUpcomingView(holder, currentItem);
        } else if ("ongoing".equalsIgnoreCase(status)) {
            setupOngoingView(holder, currentItem);
        } else if ("completed".equalsIgnoreCase(status)) {
            setupCompletedView(holder, currentItem);
        }

        holder.btnRoomDetails.setOnClickListener(v -> {
            // With any other context type, the click does nothing.
            if (context instanceof AppCompatActivity) {
                RoomDetailslonewolfDialogFragment.newInstance(currentItem.getId())
                        .show(((AppCompatActivity) context).getSupportFragmentManager(), "RoomDetailsDialog");
            }
        });

        holder.btnPrizeDetails.setOnClickListener(v -> {
            String prizeDetailsStr = currentItem.getPrizeDetails();
            // A Toast is shown when the prize string is null or empty, and also when the context
            // cannot host the bottom sheet.
            if (prizeDetailsStr != null && !prizeDetailsStr.isEmpty() && context instanceof AppCompatActivity) {
                FFPrizeDetailsBottomSheetFragment bottomSheet = FFPrizeDetailsBottomSheetFragment.newInstance(
                        currentItem.getTitle(),
                        prizeDetailsStr
                );
                bottomSheet.show(((AppCompatActivity) context).getSupportFragmentManager(), "FFPrizeDetailsBottomSheet");
            } else {
                Toast.makeText(context, "Prize details not available.", Toast.LENGTH_SHORT).show();
            }
        });

        holder.item.setOnClickListener(v -> {
            Intent intent = new Intent(context, MatchDetailsfflonewolfActivity.class);
            // The details screen gets only the id under "match_id".
            intent.putExtra("match_id", currentItem.getId());
            context.startActivity(intent);
        });
    }

    private void setupUpcomingView(ViewHolder holder, FfModel item) {
        holder.btnJoin.setVisibility(View.VISIBLE);
        holder.pbSpots.setVisibility(View.VISIBLE);
        holder.tvSpotsCount.setVisibility(View.VISIBLE);
        holder.tvSpotsLeftText.setVisibility(View.VISIBLE);

        // The Joined check comes first, so a joined user sees "Joined" even when the match is
        // full. Only the Join branch installs a click listener.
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
                Intent intent = new Intent(context, JoinlonewolfMatchActivity.class);
                intent.putExtra("match_id", item.getId());
                intent.putExtra("title", item.getTitle());
                // The join screen receives the already formatted start time, not the raw string.
                intent.putExtra("start_time", formatToBangladeshiTime(item.getStartTime()));
                intent.putExtra("win_prize", item.getWinPrize());
                intent.putExtra("entry_fee", item.getEntryFee());
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, 1001);
                }
            });
        }
        // Every upcoming bind restarts the countdown, and startCountdown cancels any earlier timer
        // first.
        startCountdown(holder, item.getStartTime());
    }

    private void setupOngoingView(ViewHolder holder, FfModel item) {
        holder.btnJoin.setVisibility(View.GONE);
        holder.pbSpots.setVisibility(View.GONE);
        holder.tvSpotsCount.setVisibility(View.GONE);
        holder.tvSpotsLeftText.setVisibility(View.GONE);
        String roomCredentials = String.format("Room ID: %s | Pass: %s",
                item.getRoomId(), item.getRoomPassword());
        // The timer is cancelled before the room credentials are written; otherwise its next tick
        // would overwrite them.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        holder.tvCountdown.setText(roomCredentials);
    }

    private void setupCompletedView(ViewHolder holder, FfModel item) {
        holder.btnJoin.setVisibility(View.GONE);
        holder.pbSpots.setVisibility(View.GONE);
        holder.tvSpotsCount.setVisibility(View.GONE);
        holder.tvSpotsLeftText.setVisibility(View.GONE);
        // The format string fills rank and kills as integers (%d) and winnings as a string (%s)
        // into one line shown in tvCountdown.
        String result = String.format("\u0986\u09aa\u09a8\u09be\u09b0 \u09b0\u200d\u09cd\u09af\u09be\u0999\u09cd\u0995: %d | \u0995\u09bf\u09b2: %d | \u099c\u09df\u09c0: \u09f3%s",
                item.getPlayerRank(), item.getPlayerKills(), item.getWinnings());
        // As in the ongoing view, the running timer is cancelled so a tick cannot replace the
        // result text.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        holder.tvCountdown.setText(result);
    }

    /**
     * For example, with max 48 and current 45, the row shows "45/48" and "Only 3 spots are left".
     * Zero or fewer spots shows "Tournament is full!".
     */
    private void updatePlayerCount(ViewHolder holder, FfModel item) {
        int max = item.getMaxPlayers();
        int current = item.getCurrentPlayers();
        holder.tvSpotsCount.setText(String.format(Locale.US, "%d/%d", current, max));
        int spotsLeft = max - current;
        if (spotsLeft > 0) {
            holder.tvSpotsLeftText.setText(String.format(Locale.US, "Only %d spots are left", spotsLeft));
        } else {
            holder.tvSpotsLeftText.setText("Tournament is full!");
        }
        // The bar's maximum is set to the match capacity, so progress reads as filled seats.
        holder.pbSpots.setMax(max);
        holder.pbSpots.setProgress(current);
    }

    /**
     * The timer is cancelled first so that at most one timer runs per holder. Empty or null input
     * shows "Time Not Set" without starting a timer.
     */
    private void startCountdown(ViewHolder holder, String startTimeStr) {
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        if (startTimeStr == null || startTimeStr.isEmpty()) {
            holder.tvCountdown.setText("Time Not Set");
            return;
        }

        // The start time is parsed as Bangladesh time (Asia/Dhaka)
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        utcFormat.setTimeZone(TimeZone.getTimeZone("Asia/Dhaka"));

        try {
            // A string that does not match the pattern throws ParseException and shows "Invalid
            // Time Format". A null result returns and leaves the earlier text.
            Date startTime = utcFormat.parse(startTimeStr);
            if (startTime == null) return;

            // If the difference is zero or negative, the start time has passed, so no timer is
            // created.
            long timeLeft = startTime.getTime() - System.currentTimeMillis();
            if (timeLeft <= 0) {
                holder.tvCountdown.setText("Match Started!");
                return;
            }

            // The timer ticks every 1000 ms for the remaining time and is stored on the holder so
            // that later binds or recycling can cancel it.
            holder.countDownTimer = new CountDownTimer(timeLeft, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The timer cancels itself once the hosting Activity is destroyed, which stops
                    // updates to views that are no longer shown.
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
        } catch (ParseException e) {
            Log.e("AdapterCountdown", "Time parsing error", e);
            holder.tvCountdown.setText("Invalid Time Format");
        }
    }

    /**
     * Days, hours and minutes are taken off in turn. For example, 90061000 ms gives "STARTS IN -
     * 01d:01h:01m:01s", and 3725000 ms drops the day field to give "STARTS IN - 01h:02m:05s".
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
     * Parses a UTC time and displays it in 12-hour format with dd-MM-yyyy.
     */
    private String formatToBangladeshiTime(String dateTimeString) {
        // Null or empty input returns "Invalid Time"; this text is shown in the start-time field
        // and passed to the join screen.
        if (dateTimeString == null || dateTimeString.isEmpty()) {
            return "Invalid Time";
        }

        // প্রথমে আসল সময়টি (input) UTC ফরম্যাটে পার্স করার জন্য প্রস্তুত করা হচ্ছে
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // Both formatters use UTC, so the clock value is not shifted; only the layout changes. For
        // example, a time part of 14:05:00 becomes "02:05 PM".
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // এরপর সেই UTC সময়টিকে ১২-ঘণ্টার ফরম্যাটে দেখানোর জন্য ফরম্যাটার তৈরি করা হচ্ছে
        // 'hh' হলো ১-১২ ঘণ্টার জন্য (12-hour), 'a' হলো AM/PM
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy 'at' hh:mm a", Locale.US);
        outputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            Date date = inputFormat.parse(dateTimeString); // ডেটা পার্স করা হচ্ছে
            if (date != null) {
                return outputFormat.format(date); // পার্স করা ডেটাকে নতুন ফরম্যাটে দেখানো হচ্ছে
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Reached after a parse failure or a null parse result, so the row shows the raw string.
        return dateTimeString; // যদি কোনো সমস্যা হয় তাহলে মূল স্ট্রিং দেখানো হবে
    }

    /**
     * Looks up each row view once when the holder is created. It also keeps the row's active
     * countdown timer.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTournamentTitle, tvStartTime, tvWinPrize, tvEntryFee, tvPerKillPrize,
                tvMap, tvEntryType, tvVersion, tvSpotsCount, tvSpotsLeftText, tvCountdown;
        ProgressBar pbSpots;
        LinearLayout btnPrizeDetails, btnRoomDetails;
        AppCompatButton btnJoin;
        ConstraintLayout item;
        /**
         * Null until an upcoming bind starts a timer; it stays set after cancellation and is
         * cancelled again without harm.
         */
        CountDownTimer countDownTimer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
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
        }
    }
}
