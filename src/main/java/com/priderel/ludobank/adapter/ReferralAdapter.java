/*
 * Lists referrals, showing each one's date, name and a status message in bold. The message is one
 * of two fixed texts, chosen by the referral's status code. The list given to the constructor is
 * held without copying, so callers must notify the adapter after they change it.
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
import com.priderel.ludobank.model.ReferralModel;

import java.util.List;

public class ReferralAdapter extends RecyclerView.Adapter<ReferralAdapter.ViewHolder> {

    private final Context context;
    private final List<ReferralModel> referralPojoList;

    private final int index = 0;

    public ReferralAdapter(Context context, List<ReferralModel> referralPojoList) {
        this.context = context;
        this.referralPojoList = referralPojoList;
    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so the count follows any change the caller makes to it.
        return referralPojoList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Rows are read by position straight from the caller's list, so the list must not shrink
        // between a notify call and the next binding.
        ReferralModel model = referralPojoList.get(position);

        holder.date.setText(model.getDate());
        // The typeface is set on every bind, so a recycled row always ends up in the same style.
        holder.date.setTypeface(null, Typeface.BOLD); // Set date to bold

        holder.username.setText(model.getFull_name());
        holder.username.setTypeface(null, Typeface.BOLD); // Set username to bold

        // Only the exact string "0" selects the first message; every other value, including an
        // empty string, selects the second. getStatus must not return null, because equals is
        // called on it.
        if (model.getStatus().equals("0")) {
            holder.status.setText("\u0986\u09aa\u09a8\u09bf \u098f\u0987 \u09b0\u09c7\u09ab\u09be\u09b0 \u09a5\u09c7\u0995\u09c7 \u09e7\u09e6 \u099f\u09be\u0995\u09be \u09b0\u09c7\u09ab\u09be\u09b0 \u09ac\u09cb\u09a8\u09be\u09b8 \u09aa\u09c7\u09df\u09c7\u099b\u09c7\u09a8, \u0986\u09b0\u09cb \u09ea\u09e6 \u099f\u09be\u0995\u09be \u09ac\u09cb\u09a8\u09be\u09b8 \u09aa\u09be\u09ac\u09c7\u09a8 \u09af\u0996\u09a8 \u098f\u0987 \u09b0\u09c7\u09ab\u09be\u09b0 \u09aa\u09cd\u09b0\u09a5\u09ae \u09a1\u09bf\u09aa\u09cb\u099c\u09bf\u099f \u0995\u09ae\u09aa\u09cd\u09b2\u09bf\u099f \u0995\u09b0\u09ac\u09c7\u09a8 \u0964");
            // Both branches apply bold, so the status text is bold whichever branch ran before on
            // a reused row.
            holder.status.setTypeface(null, Typeface.BOLD); // Set status to bold
        } else {
            holder.status.setText("\u0986\u09aa\u09a8\u09bf \u098f\u0987 \u09b0\u09c7\u09ab\u09be\u09b0 \u09a5\u09c7\u0995\u09c7 \u09b8\u09b0\u09cd\u09ac\u09ae\u09cb\u099f \u09eb\u09e6 \u099f\u09be\u0995\u09be \u09b0\u09c7\u09ab\u09be\u09b0 \u09ac\u09cb\u09a8\u09be\u09b8 \u09aa\u09c7\u09df\u09c7\u099b\u09c7\u09a8 \u0964");
            holder.status.setTypeface(null, Typeface.BOLD); // Set status to bold
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the returned view itself; the parent
        // is still passed so the layout params are resolved.
        View view = inflater.inflate(R.layout.list_item_myreferrals, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Declared as an inner class, not a static one, so each holder keeps a reference to the
     * adapter that created it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView date, username, status;

        public ViewHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.date);
            username = itemView.findViewById(R.id.username);
            status = itemView.findViewById(R.id.status);
        }
    }
}
