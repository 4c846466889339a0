/*
 * Displays prize winners through a ListAdapter, which diffs each submitted list against the
 * current one using DIFF_CALLBACK and rebinds only the rows that changed. Each row shows rank,
 * full name, an amount with two decimals and a profile picture that Glide loads from a fixed base
 * URL joined with the winner's image path. The Context from the constructor is used both to
 * inflate rows and to start Glide loads, so it must stay valid while the list is shown.
 */
package com.priderel.ludobank.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.priderel.ludobank.R;
import com.priderel.ludobank.model.PrizeWinner;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Locale;

public class PrizeWinnerAdapter extends ListAdapter<PrizeWinner, PrizeWinnerAdapter.PrizeWinnerViewHolder> {

    private final Context context;

    /**
     * Ends with a slash, and image values are appended as they are, so they are expected to be
     * relative paths without a leading slash.
     */
    private final String BASE_IMAGE_URL = "https://media.example/new/";

    private static final DiffUtil.ItemCallback<PrizeWinner> DIFF_CALLBACK = new DiffUtil.ItemCallback<PrizeWinner>() {

        // Rank plus username form the identity, so a winner whose rank changes is treated as one
        // removed item plus one inserted item. getUsername must not return null on the old item,
        // because equals is called on it.
        @Override
        public boolean areItemsTheSame(@NonNull PrizeWinner oldItem, @NonNull PrizeWinner newItem) {
            // Items are the same if their unique identity (rank and username) is the same
            return oldItem.getRank() == newItem.getRank() && oldItem.getUsername().equals(newItem.getUsername());
        }

        // Only full name and profile image are left out of this check, so a change to either of
        // them alone does not rebind the row.
        @Override
        public boolean areContentsTheSame(@NonNull PrizeWinner oldItem, @NonNull PrizeWinner newItem) {
            // Contents are the same if rank, prize amount and username match
            return oldItem.getRank() == newItem.getRank() &&
                    oldItem.getPrizeAmount() == newItem.getPrizeAmount() &&
                    oldItem.getUsername().equals(newItem.getUsername());
        }
    };

    public PrizeWinnerAdapter(Context context) {
        // ListAdapter keeps the list itself; rows are supplied through submitList rather than
        // through this constructor.
        super(DIFF_CALLBACK);
        this.context = context;
    }

    @NonNull
    @Override
    public PrizeWinnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_prize_winner, parent, false);
        return new PrizeWinnerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PrizeWinnerViewHolder holder, int position) {

        PrizeWinner winner = getItem(position);

        // Data binding for rank, username, and prize amount
        holder.tvRank.setText("#" + winner.getRank());
        // The row shows the full name, while item identity is based on the username.
        holder.tvWinnerUsername.setText(winner.getFullName());
        // %.2f rounds to two decimals, so 1234.5 shows as "৳ 1234.50"; Locale.US forces a dot as
        // the decimal separator.
        holder.tvPrizeAmount.setText(String.format(Locale.US ,"৳ %.2f", winner.getPrizeAmount()));

        // Calling into on a recycled view replaces any earlier request for that view, so an image
        // still loading for the old item does not land in the reused row.
        Glide.with(context)
                .load(BASE_IMAGE_URL + winner.getProfileImg())
                .placeholder(R.drawable.ludo_adda) // Default image
                .into(holder.ivWinnerProfile);
    }

    public static class PrizeWinnerViewHolder extends RecyclerView.ViewHolder {

        TextView tvRank;
        TextView tvWinnerUsername;
        CircleImageView ivWinnerProfile;
        TextView tvPrizeAmount;

        public PrizeWinnerViewHolder(@NonNull View itemView) {
            super(itemView);
            tvRank = itemView.findViewById(R.id.tvRank);
            tvWinnerUsername = itemView.findViewById(R.id.tvWinnerUsername);
            tvPrizeAmount = itemView.findViewById(R.id.tvPrizeAmount);
            ivWinnerProfile = itemView.findViewById(R.id.ivWinnerProfile);
        }
    }
}
