/*
 * Shows referral leaderboard rows, giving each row its one-based rank, the member's full name and
 * the referral amount after a fixed currency symbol, all in bold. onCreateViewHolder inflates the
 * row layout, and the ViewHolder caches its three text views. onBindViewHolder fills those views
 * from the list entry at that position.
 */
package com.priderel.ludobank.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priderel.ludobank.R;
import com.priderel.ludobank.model.LeaderboardReferModel;

import java.util.List;

public class LeaderboardReferAdapter extends RecyclerView.Adapter<LeaderboardReferAdapter.ViewHolder>{
    private final List<LeaderboardReferModel> leaderboardPojoList;
    private final Context context;
    /**
     * Overwritten on every bind, so it holds only the rank of the most recently bound row, not
     * per-row state.
     */
    private int rank =0;

    public LeaderboardReferAdapter(Context context, List<LeaderboardReferModel> leaderboardPojoList) {
        this.context = context;
        this.leaderboardPojoList = leaderboardPojoList;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_refer_leaderboard, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LeaderboardReferModel mLeaderBoardContent = leaderboardPojoList.get(position);
        // Position 0 gives rank 1, and the concatenation with an empty string turns the number
        // into text.
        rank = position +1;
        holder.sNo.setText(rank+"");
        // A null typeface with Typeface.BOLD selects the default font family in bold.
        holder.sNo.setTypeface(null, Typeface.BOLD);
        holder.name.setText(mLeaderBoardContent.getFull_name());
        holder.name.setTypeface(null, Typeface.BOLD);
        // String.valueOf turns the amount into text whatever its type, so 250 displays as the
        // symbol followed by "250".
        String amount = String.valueOf(mLeaderBoardContent.getRefer_amount());

        holder.winning.setText("৳" + amount);
        holder.winning.setTypeface(null, Typeface.BOLD);
    }

    @Override
    public int getItemCount() {
        return leaderboardPojoList.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView sNo,name,winning;
        public ViewHolder(View itemView) {
            super(itemView);
            sNo = itemView.findViewById(R.id.playerPosition);
            name = itemView.findViewById(R.id.playerName);
            winning = itemView.findViewById(R.id.playerWinning);
        }
    }
}
