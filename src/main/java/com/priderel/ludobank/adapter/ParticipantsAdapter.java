/*
 * Shows a list of participant JSON objects as numbered rows, one row per list entry. The
 * constructor keeps the caller's list reference without copying it, so getItemCount and binding
 * always read its current contents. Any change to that list must be followed by a RecyclerView
 * notify call.
 */
package com.priderel.ludobank.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priderel.ludobank.R;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ParticipantsAdapter extends RecyclerView.Adapter<ParticipantsAdapter.ViewHolder> {

    /**
     * Each entry is expected to hold a "game_id_name" string; other keys are ignored.
     */
    private final ArrayList<JSONObject> participantsList;

    public ParticipantsAdapter(ArrayList<JSONObject> participantsList) {
        this.participantsList = participantsList;
    }

    @Override
    public int getItemCount() {
        return participantsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            JSONObject currentParticipant = participantsList.get(position);
            // Positions are zero-based, so position 0 shows "1." and position 4 shows "5.";
            // Locale.US keeps the digits ASCII on any device locale.
            holder.tvPosition.setText(String.format(Locale.US, "%d.", position + 1));
            holder.tvGameIdName.setText(currentParticipant.getString("game_id_name"));
        } catch (JSONException e) {
            e.printStackTrace();
            // getString throws when the key is missing, and the position text is set before that
            // call, so a failing row still shows its number next to the fallback text.
            holder.tvGameIdName.setText("Error loading name");
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_ffsolo_participant, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Views are looked up once per holder, so rebinding a recycled row skips findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvPosition;
        TextView tvGameIdName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvPosition = itemView.findViewById(R.id.tv_position);
            tvGameIdName = itemView.findViewById(R.id.tv_game_id_name);
        }
    }
}
