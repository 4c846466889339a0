/*
 * Shows one TransactionModel per row from a list kept by reference, so the caller must notify the
 * adapter after changing that list. onBindViewHolder writes the remark, time, formatted amount and
 * status text, then picks an icon from the status.
 */
package com.priderel.ludobank.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priderel.ludobank.R;
import com.priderel.ludobank.helper.AppConstant;
import com.priderel.ludobank.model.TransactionModel;

import java.util.List;

/** Binds game and fine history rows: remark, time, amount and status, with a status icon. */
public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.ViewHolder> {

    private final List<TransactionModel> list;

    public TransactionAdapter(List<TransactionModel> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TransactionModel model = list.get(position);
        holder.remarkTv.setText(model.getRemark());
        holder.timeTv.setText(model.getTime());
        // The amount is rounded to two decimals after the currency sign, so 120.5 shows as 120.50.
        // %.2f needs getAmount to return a floating-point value.
        holder.amountTv.setText(String.format("%s%.2f", AppConstant.CURRENCY_SIGN, model.getAmount()));
        // Only a status equal to "Success" ignoring case, such as "SUCCESS", gets the success
        // icon. Any other text gets the warning icon, and so does null, because equalsIgnoreCase
        // is called on the literal and cannot throw.
        holder.statusTv.setText(model.getStatus());
        // Set on every bind, so a recycled row never keeps another row's icon.
        holder.statusIv.setImageResource("Success".equalsIgnoreCase(model.getStatus()) ? R.drawable.ic_success : R.drawable.ic_warning);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_transactions, parent, false));
    }

    /**
     * Views are looked up once when the row is created and reused across binds.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView amountTv, remarkTv, statusTv, timeTv;
        ImageView statusIv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            amountTv = itemView.findViewById(R.id.amountTv);
            remarkTv = itemView.findViewById(R.id.remarkTv);
            statusTv = itemView.findViewById(R.id.statusTv);
            timeTv = itemView.findViewById(R.id.timeTv);
            statusIv = itemView.findViewById(R.id.statusIv);
        }
    }
}
