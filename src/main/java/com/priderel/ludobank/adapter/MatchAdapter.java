/*
 * Shows match rows through a ListAdapter whose DiffUtil callback compares a newly submitted list
 * with the old one by match id and equals, so only changed rows are redrawn. Each bind fills the
 * round, player names, avatars loaded by Glide from a fixed base address plus each player's image
 * value, the match status and a winner badge. Ongoing matches show a play button. Tapping it reads
 * the stored name and username from Preferences and, if those and the room code are present,
 * starts an external activity in one fixed package with all three as extras.
 */
package com.priderel.ludobank.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.priderel.ludobank.R;
import com.priderel.ludobank.helper.Preferences;
import com.priderel.ludobank.model.Match;

import de.hdodenhof.circleimageview.CircleImageView;

public class MatchAdapter extends ListAdapter<Match, MatchAdapter.MatchViewHolder> {

    private final Context context;
    /**
     * Rows are paired by match id, and a paired row is redrawn only when equals reports a
     * difference, so Match's equals decides which content changes reach the screen.
     */
    private static final DiffUtil.ItemCallback<Match> DIFF_CALLBACK = new DiffUtil.ItemCallback<Match>() {
        @Override
        public boolean areItemsTheSame(@NonNull Match oldItem, @NonNull Match newItem) {
            return oldItem.getMatchId() == newItem.getMatchId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull Match oldItem, @NonNull Match newItem) {

            return oldItem.equals(newItem);
        }
    };

    public MatchAdapter(Context context) {
        // The callback is static and shared by all instances; data arrives later through
        // submitList, not through the constructor.
        super(DIFF_CALLBACK);
        this.context = context;
    }
        /**
         * Each player's image value is appended with no separator, so that value must be a path
         * relative to this base.
         */
        private final String BASE_IMAGE_URL = "https://images.example/new/";
    @Override
    public void onBindViewHolder(@NonNull MatchViewHolder holder, int position) {

        // getItem reads from the list most recently submitted to the ListAdapter.
        Match currentMatch = getItem(position);

        holder.tvRound.setText("Round " + currentMatch.getRound());

        holder.tvPlayer1Name.setText(currentMatch.getPlayer1Name());
        holder.tvPlayer2Name.setText(currentMatch.getPlayer2Name());


        // The placeholder shows until the image loads; each avatar is loaded separately from the
        // same base.
        Glide.with(context)
                .load(BASE_IMAGE_URL + currentMatch.getPlayer1Img())
                .placeholder(R.drawable.ludo_king)
                .into(holder.ivPlayer1);

        Glide.with(context)
                .load(BASE_IMAGE_URL + currentMatch.getPlayer2Img())
                .placeholder(R.drawable.ludo_king)
                .into(holder.ivPlayer2);

        // Only status 1 counts as ongoing; any other value, including 0, shows as completed with
        // the button hidden. Both branches set both views so a recycled row does not keep the
        // other state.
        if (currentMatch.getStatus() == 1) {

            holder.tvMatchStatus.setText("🔄 Ongoing");
            holder.btnPlayNow.setVisibility(View.VISIBLE);
            holder.tvAlreadyPlayed.setVisibility(View.GONE);

        } else {

            holder.tvMatchStatus.setText("✅ Completed");
            holder.btnPlayNow.setVisibility(View.GONE);
            holder.tvAlreadyPlayed.setVisibility(View.VISIBLE);
        }

        // The listener is replaced on every bind and captures this row's match, so a reused holder
        // launches the room of the match it currently shows.
        holder.btnPlayNow.setOnClickListener(v -> {
            String displayName = Preferences.getInstance(context).getString("KEY_FULL_NAME");
            String username = Preferences.getInstance(context).getString("KEY_USERNAME");
            String roomCode = currentMatch.getRoomCode();

            // The launch is refused if the name, the username or the room code is null or blank,
            // or if the room code is the literal text "null"; the user sees a retry notice and the
            // values are logged.
            if (displayName == null || displayName.trim().isEmpty() ||
                    username == null || username.trim().isEmpty() ||
                    roomCode == null || roomCode.trim().isEmpty() || roomCode.equals("null")) {

                Toast.makeText(context, "আপনার ম্যাচ তৈরী হচ্ছে , ৩০ সেকেন্ড পর আবার চেষ্টা করুন....", Toast.LENGTH_SHORT).show();
                Log.e("UNITY_LAUNCH_ERROR", "Missing data for Unity launch. Name: " + displayName + ", User: " + username + ", Room: " + roomCode);
                return;
            }

            // Intent তৈরি করুন
            Intent intent = new Intent("com.ludobank.adda.PLAY");
            // setPackage limits the intent to one target app. If that app has no activity for this
            // action, startActivity throws ActivityNotFoundException, which is handled below.
            intent.setPackage("com.ludobank.adda");

            intent.putExtra("displayName", displayName);
            intent.putExtra("username", username);
            intent.putExtra("roomCode", roomCode);

            // Intent চালানোর চেষ্টা করুন
            try {
                context.startActivity(intent);

            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "Ludo Adda game is not installed.", Toast.LENGTH_LONG).show();
                Log.e("UNITY_LAUNCH_ERROR", "Unity app (com.ludobank.adda) not found.", e);
            }
        });
        // Both badges are hidden first so a recycled row never keeps an old winner mark; at most
        // one is shown again below.
        holder.tvWinner1.setVisibility(View.GONE);
        holder.tvWinner2.setVisibility(View.GONE);

        // A winner id of 0 or less means no winner yet. A positive id is compared with each
        // player, so winner 42 with player1 id 42 shows only the first badge, and an id matching
        // neither player shows no badge.
        if (currentMatch.getWinnerId() > 0) {
            if (currentMatch.getWinnerId() == currentMatch.getPlayer1Id()) {
                holder.tvWinner1.setVisibility(View.VISIBLE);
            } else if (currentMatch.getWinnerId() == currentMatch.getPlayer2Id()) {
                holder.tvWinner2.setVisibility(View.VISIBLE);
            }
        }
    }

    @NonNull
    @Override
    public MatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's; attachToRoot is false
        // because RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_match, parent, false);
        return new MatchViewHolder(view);
    }

    public static class MatchViewHolder extends RecyclerView.ViewHolder {

        TextView tvRound, tvPlayer1Name, tvPlayer2Name, tvWinner1, tvWinner2, tvMatchStatus, tvAlreadyPlayed;
        AppCompatButton btnPlayNow;
        CircleImageView ivPlayer1, ivPlayer2;

        public MatchViewHolder(@NonNull View itemView) {
            super(itemView);
            tvRound = itemView.findViewById(R.id.tvRound);
            tvPlayer1Name = itemView.findViewById(R.id.tvPlayer1Name);
            tvPlayer2Name = itemView.findViewById(R.id.tvPlayer2Name);
            tvWinner1 = itemView.findViewById(R.id.tvWinner1);
            tvWinner2 = itemView.findViewById(R.id.tvWinner2);
            tvMatchStatus = itemView.findViewById(R.id.tvMatchStatus);
            btnPlayNow = itemView.findViewById(R.id.btnPlayNow);
            tvAlreadyPlayed = itemView.findViewById(R.id.tvAlreadyPlayed);
            ivPlayer1 = itemView.findViewById(R.id.ivPlayer1);
            ivPlayer2 = itemView.findViewById(R.id.ivPlayer2);
        }
    }
}
