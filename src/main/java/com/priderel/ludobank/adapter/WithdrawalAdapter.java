/*
 * Lists withdrawal records in a RecyclerView and opens a full-screen view of a record's screenshot
 * when its thumbnail is tapped. onCreateViewHolder inflates a row, and ViewHolder finds its views
 * once. onBindViewHolder then fills those views from the list entry at the given position and
 * loads the thumbnail with Glide. The list and context passed to the constructor are used by both
 * binding and the dialog.
 */
package com.priderel.ludobank.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.priderel.ludobank.R;
import com.priderel.ludobank.model.WithdrawalModel;

import java.util.List;

public class WithdrawalAdapter extends RecyclerView.Adapter<WithdrawalAdapter.ViewHolder> {

    private List<WithdrawalModel> withdrawalList;
    /**
     * Used both for Glide loads and to build the screenshot Dialog, so it must be a context a
     * dialog can be shown from.
     */
    private Context context;

    public WithdrawalAdapter(List<WithdrawalModel> withdrawalList, Context context) {
        this.withdrawalList = withdrawalList;
        this.context = context;
    }

    private void showImageDialog(String imageUrl) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_full_screen_image);

        ImageView fullScreenImageView = dialog.findViewById(R.id.full_screen_imageview);
        ImageView closeButton = dialog.findViewById(R.id.btn_close_dialog);

        // Only a placeholder is set here, so the dialog shows that drawable while the full image
        // loads.
        Glide.with(context)
                .load(imageUrl)
                .placeholder(R.drawable.withdraw_not_upload)
                .into(fullScreenImageView);

        closeButton.setOnClickListener(v -> dialog.dismiss());

        // getWindow can return null, hence the check; the transparent background and MATCH_PARENT
        // size let the image fill the screen without the dialog's default frame.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return withdrawalList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WithdrawalModel model = withdrawalList.get(position);
        holder.tvUserName.setText(model.getName());
        holder.tvMethodNumber.setText(model.getMethodInfo());
        // A null time is concatenated as the text "null", not left blank.
        holder.tvRequestTime.setText("Request Time: " + model.getRequestTime());
        holder.tvCompleteTime.setText("Complete Time: " + model.getCompleteTime());
        holder.tvStatus.setText(model.getStatus());
        // The escaped character and a space are prefixed to the amount as returned by the model.
        holder.tvAmount.setText("\u09f3 " + model.getAmount());

        // The error drawable means a failed load or missing URL shows the same image as the
        // placeholder. Loading into a reused holder's ImageView replaces any earlier request for
        // that view.
        Glide.with(context)
                .load(model.getScreenshotUrl())
                .placeholder(R.drawable.withdraw_not_upload)
                .error(R.drawable.withdraw_not_upload)
                .into(holder.ivScreenshot);

        // স্ক্রিনশট ডায়লগে দেখানোর জন্য মেথড কল করা হচ্ছে
        holder.ivScreenshot.setOnClickListener(v -> {
            // The lambda captures this position's model, and each bind sets a new listener, so a
            // recycled row opens its current record's screenshot.
            showImageDialog(model.getScreenshotUrl());
        });

        // The null check guards equalsIgnoreCase. Any casing of "completed" gets the completed
        // background; other statuses clear it, since a reused holder may still carry it.
        if (model.getStatus() != null && model.getStatus().equalsIgnoreCase("Completed")) {
            holder.tvStatus.setBackgroundResource(R.drawable.status_bg_completed);
        } else {
            holder.tvStatus.setBackgroundResource(0);
        }
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // applies its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_withdrawal, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvUserName, tvStatus, tvMethodNumber, tvRequestTime, tvCompleteTime, tvAmount;
        ImageView ivScreenshot;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The lookups run once per holder, and later binds reuse these references.
            ivScreenshot = itemView.findViewById(R.id.iv_screenshot);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvMethodNumber = itemView.findViewById(R.id.tv_method_number);
            tvRequestTime = itemView.findViewById(R.id.tv_request_time);
            tvCompleteTime = itemView.findViewById(R.id.tv_complete_time);
            tvAmount = itemView.findViewById(R.id.tv_amount);
        }
    }
}
