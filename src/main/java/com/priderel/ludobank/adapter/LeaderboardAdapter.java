/*
 * Binds a list of leaderboard entries into RecyclerView rows, numbering each row from one and
 * showing a logo and a fixed notice text only on the first ten rows. onCreateViewHolder inflates
 * the row layout, and the nested ViewHolder looks up its five views once. onBindViewHolder then
 * fills those views for a position from the shared list, whose size getItemCount reports. The
 * constructor stores the list itself rather than a copy, so whoever changes it must also notify
 * the adapter.
 */
package com.priderel.ludobank.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priderel.ludobank.R;
import com.priderel.ludobank.helper.AppConstant;
import com.priderel.ludobank.model.LeaderboardModel;

import java.util.List;

public class LeaderboardAdapter extends RecyclerView.Adapter<LeaderboardAdapter.ViewHolder> {

    public Context context;
    /**
     * Kept exactly as passed in; every count and bind reads it directly, so it must be non-null
     * before the RecyclerView first asks for items.
     */
    private final List<LeaderboardModel> dataArrayList;

    public LeaderboardAdapter(Context context, List<LeaderboardModel> list) {
        this.context = context;
        this.dataArrayList = list;
    }


    @Override
    public int getItemCount() {
        return dataArrayList.size();
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Ranks are one-based: position 0 is rank 1 and position 9 is rank 10, the last rank that
        // gets a notice.
        final int itemPosition = position + 1;


        // Ranks 1 to 4 each get their own notice text, and ranks 5 to 10 all share one text. Every
        // branch sets both views VISIBLE because a recycled holder may arrive with them hidden by
        // the final else.
        if (itemPosition == 1){

            holder.noticeTv.setText("৫০ টাকা পাবেন");

            holder.logo.setVisibility(View.VISIBLE);
            holder.noticeTv.setVisibility(View.VISIBLE);
        }
        else if (itemPosition == 2){
            holder.noticeTv.setText("৪০ টাকা পাবেন");

            holder.logo.setVisibility(View.VISIBLE);
            holder.noticeTv.setVisibility(View.VISIBLE);
        }
        else if (itemPosition == 3){
            holder.noticeTv.setText("৩০ টাকা পাবেন");

            holder.logo.setVisibility(View.VISIBLE);
            holder.noticeTv.setVisibility(View.VISIBLE);
        }
        else if (itemPosition == 4){
            holder.noticeTv.setText("২০ টাকা পাবেন");

            holder.logo.setVisibility(View.VISIBLE);
            holder.noticeTv.setVisibility(View.VISIBLE);
        }
        else if (itemPosition == 5){
            holder.noticeTv.setText("১০ টাকা পাবেন");

            holder.logo.setVisibility(View.VISIBLE);
            holder.noticeTv.setVisibility(View.VISIBLE);
        }
        else if (itemPosition == 6){
            holder.noticeTv.setText("১০ টাকা পাবেন");

            holder.logo.setVisibility(View.VISIBLE);
            holder.noticeTv.setVisibility(View.VISIBLE);
        }
        else if (itemPosition == 7){
            holder.noticeTv.setText("১০ টাকা পাবেন");

            holder.logo.setVisibility(View.VISIBLE);
            holder.noticeTv.setVisibility(View.VISIBLE);
        }
        else if (itemPosition == 8){
            holder.noticeTv.setText("১০ টাকা পাবেন");

            holder.logo.setVisibility(View.VISIBLE);
            holder.noticeTv.setVisibility(View.VISIBLE);
        }
        else if (itemPosition == 9){
            holder.noticeTv.setText("১০ টাকা পাবেন");

            holder.logo.setVisibility(View.VISIBLE);
            holder.noticeTv.setVisibility(View.VISIBLE);
        }
        else if (itemPosition == 10){
            holder.noticeTv.setText("১০ টাকা পাবেন");
            holder.logo.setVisibility(View.VISIBLE);
            holder.noticeTv.setVisibility(View.VISIBLE);
        }
        else{
            // Rank 11 and beyond hide both the notice and the logo; without this, a holder reused
            // from a top-ten row would keep its old logo and text.
            holder.noticeTv.setVisibility(View.GONE);
            holder.logo.setVisibility(View.GONE);
        }
        // Shows the one-based rank, so position 14 displays "15".
        holder.posTv.setText(String.format("%d", itemPosition));
        holder.nameTv.setText(dataArrayList.get(position).getFull_name());
        // The prize is shown after the shared currency sign from AppConstant; %s turns whatever
        // getWon_prize returns into text.
        holder.prizeTv.setText(String.format("%s%s", AppConstant.CURRENCY_SIGN, (dataArrayList.get(position).getWon_prize())));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still lets the row's layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_leaderboard,
                parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView posTv, nameTv, noticeTv, prizeTv;

        ImageView logo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Views are found once per holder, so each bind reuses these references; the logo
            // image comes from the view with id logoTv.
            posTv = itemView.findViewById(R.id.posTv);
            nameTv = itemView.findViewById(R.id.nameTv);
            noticeTv = itemView.findViewById(R.id.noticeTv);
            prizeTv = itemView.findViewById(R.id.prizeTv);
            logo = itemView.findViewById(R.id.logoTv);

        }
    }
}
