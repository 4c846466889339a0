/*
 * Shows each ongoing match as a row with its type, players, play time, fee, prize and room code,
 * and passes taps outward. onBindViewHolder reads the MatchModel at the bound position from the
 * shared list and fills the ViewHolder's cached views. It also installs fresh click listeners on
 * every bind, so a recycled row never acts on an old match. Row and button taps go to whichever
 * OnItemClickListener is set when the tap happens. The copy icon handles its own tap by putting
 * the room code on the clipboard.
 */
package com.priderel.ludobank.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priderel.ludobank.R;
import com.priderel.ludobank.model.MatchModel;

import java.util.List;

/**
 * Lists my ongoing Ludo matches. The list reference is kept, so the caller refills it and notifies.
 * A tap on a row or its status button goes to the item click listener.
 */
public class OngoingAdapter extends RecyclerView.Adapter<OngoingAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, MatchModel model, int position);
    }

    /**
     * Used to inflate rows, to reach the clipboard service and to show toasts.
     */
    private final Context context;
    private final List<MatchModel> matchList;
    /**
     * Read when a tap happens, not during binding, so it may be set or replaced after rows are
     * shown. While it is null, row and button taps do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public OngoingAdapter(Context context, List<MatchModel> matchList) {
        this.context = context;
        this.matchList = matchList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_row_ongoing, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MatchModel model = matchList.get(position);
        // A null room code becomes an empty string and surrounding spaces are trimmed. For example
        // "  AB12 " shows as "Room code: AB12", while a blank code shows the waiting text and
        // makes the copy icon do nothing.
        String roomCode = model.getRoom_code() == null ? "" : model.getRoom_code().trim();

        holder.typeTv.setText(model.getType());
        holder.titleTv.setText(model.getParti1_name() + " vs " + model.getParti2_name());
        holder.timerTv.setText("Play time: " + model.getPlay_time());
        holder.feesTv.setText("Fee ৳" + model.getMatch_fee());
        holder.prizeTv.setText("Prize ৳" + model.getPrize());
        holder.boardTv.setText(roomCode.isEmpty() ? "Room code: waiting..." : "Room code: " + roomCode);
        // Only a match_type of exactly 4 gets the "Play Now" label and every other value shows
        // "Details". Both labels send the same click to the listener.
        holder.statusBt.setText(model.getMatch_type() == 4 ? "Play Now" : "Details");

        // The lambda captures roomCode as it was at bind time, so a later change to the model is
        // not seen until the row is bound again.
        holder.copyIv.setOnClickListener(v -> {
            if (roomCode.isEmpty()) return;
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("Room code", roomCode));
            Toast.makeText(context, "Room code copied", Toast.LENGTH_SHORT).show();
        });
        View.OnClickListener click = v -> {
            // The holder's current adapter position is read at tap time because the bind-time
            // position goes stale when items move. NO_POSITION, for example while the row is being
            // removed, drops the tap.
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                // The model is looked up again at the fresh position, so the listener always
                // receives the item now shown in that row.
                onItemClickListener.onItemClick(v, matchList.get(pos), pos);
            }
        };
        holder.itemView.setOnClickListener(click);
        holder.statusBt.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        return matchList.size();
    }

    /**
     * Looks up the row's views once per inflated row, so binding does no view searches.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView typeTv, titleTv, timerTv, feesTv, prizeTv, boardTv;
        ImageView copyIv;
        Button statusBt;

        ViewHolder(View itemView) {
            super(itemView);
            typeTv = itemView.findViewById(R.id.typeTv);
            titleTv = itemView.findViewById(R.id.titleTv);
            timerTv = itemView.findViewById(R.id.timerTv);
            feesTv = itemView.findViewById(R.id.feesTv);
            prizeTv = itemView.findViewById(R.id.prizeTv);
            boardTv = itemView.findViewById(R.id.boardTv);
            copyIv = itemView.findViewById(R.id.copyIv);
            statusBt = itemView.findViewById(R.id.statusBt);
        }
    }
}
