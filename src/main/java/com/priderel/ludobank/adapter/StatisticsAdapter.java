/*
 * Shows one statistics row per StatisticsModel in the list passed in, which the adapter keeps by
 * reference. onCreateViewHolder inflates the row layout from the parent's context, and
 * onBindViewHolder fills it from the model at that position.
 */
package com.priderel.ludobank.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priderel.ludobank.R;
import com.priderel.ludobank.helper.AppConstant;
import com.priderel.ludobank.model.StatisticsModel;

import java.util.List;

/** Binds the played-match rows: serial number, match and result, date, fee paid and prize won. */
public class StatisticsAdapter extends RecyclerView.Adapter<StatisticsAdapter.ViewHolder> {

    private final List<StatisticsModel> list;

    public StatisticsAdapter(List<StatisticsModel> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StatisticsModel model = list.get(position);
        // The serial number is the position plus one, so the first row reads 1. It follows list
        // order, not the match id.
        holder.posTv.setText(String.valueOf(position + 1));
        // Two spaces separate the id and the win value, so id 12 with win "Won" gives "Match #12
        // Won".
        holder.titleTv.setText(String.format("Match #%s  %s", model.getId(), model.getWin()));
        holder.dateTv.setText(model.getPlay_time());
        // %.2f needs getMatch_fee to return a floating-point value, and it rounds to two decimals,
        // so 50.0 becomes the currency sign followed by 50.00. String.format uses the default
        // locale, which decides the decimal separator.
        holder.feesTv.setText(String.format("%s%.2f", AppConstant.CURRENCY_SIGN, model.getMatch_fee()));
        holder.prizeTv.setText(String.format("%s%.2f", AppConstant.CURRENCY_SIGN, model.getWon_prize()));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_statistics, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView posTv, titleTv, dateTv, feesTv, prizeTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            posTv = itemView.findViewById(R.id.posTv);
            titleTv = itemView.findViewById(R.id.titleTv);
            dateTv = itemView.findViewById(R.id.dateTv);
            feesTv = itemView.findViewById(R.id.feesTv);
            prizeTv = itemView.findViewById(R.id.prizeTv);
        }
    }
}
