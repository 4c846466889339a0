/*
 * Bottom-sheet dialog that shows a rules text and prize rows built from a JSON object string, both
 * passed through newInstance arguments. onCreate applies the style and onCreateView inflates the
 * layout. onViewCreated reads the arguments, sets the rules text and calls populatePrizeList,
 * which labels each prize with getPositionString and styles each row with createPrizeTextView.
 */
package com.priderel.ludobank.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.priderel.ludobank.R;

import org.json.JSONException;
import org.json.JSONObject;

public class PrizeDetailsBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Argument keys shared by newInstance, which writes them, and onViewCreated, which reads them
     * back.
     */
    private static final String ARG_RULES = "arg_rules";
    private static final String ARG_PRIZE_JSON = "arg_prize_json";

    private TextView createPrizeTextView(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextSize(16);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Converts 8 dp to pixels; at density 2.0 the bottom margin is 16 px.
        int marginBottom = (int) (8 * requireContext().getResources().getDisplayMetrics().density);
        params.setMargins(0, 0, 0, marginBottom);
        textView.setLayoutParams(params);

        return textView;
    }

    /**
     * Builds an ordinal label with a leading emoji. 11–13 take "th" despite their last digit, so
     * 12 gives "12th Position" and 22 gives "22nd Position". Only position 1 is "Winner"; 21, 31
     * ... take "st".
     */
    private String getPositionString(int position) {
        if (position >= 11 && position <= 13) {
            return "\uD83C\uDFC6  " + position + "th Position";
        }
        switch (position % 10) {
            case 1:
                if (position != 1) return "\uD83C\uDFC6  " + position + "st Position";
                return "\uD83D\uDC51  Winner";
            case 2:
                return "\uD83E\uDD48  " + position + "nd Position";
            case 3:
                return "\uD83E\uDD49  " + position + "rd Position";
            default:
                return "\uD83C\uDFC6  " + position + "th Position";
        }
    }

    /**
     * Values go into the arguments bundle so they survive the fragment being recreated.
     */
    public static PrizeDetailsBottomSheetFragment newInstance(String rules, String prizeJson) {
        PrizeDetailsBottomSheetFragment fragment = new PrizeDetailsBottomSheetFragment();
        Bundle args = new Bundle();
        args.putString(ARG_RULES, rules);
        args.putString(ARG_PRIZE_JSON, prizeJson);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Walks keys "1" to "100" in numeric order, whatever order the JSON lists them in, and ignores
     * other keys except per_kill; {"1":"500","2":"200","per_kill":"10"} gives three rows: Winner,
     * 2nd Position, then the per-kill row.
     */
    private void populatePrizeList(LinearLayout container, String prizeJson) {
        // Clearing first keeps repeated calls from adding duplicate rows.
        container.removeAllViews();
        try {
            // Malformed JSON throws here, so the catch below leaves the container empty.
            JSONObject jsonObject = new JSONObject(prizeJson);
            for (int i = 1; i <= 100; i++) {
                String key = String.valueOf(i);
                if (jsonObject.has(key)) {
                    String prizeAmount = jsonObject.getString(key);
                    String positionStr = getPositionString(i);
                    container.addView(createPrizeTextView(positionStr + " - " + prizeAmount + " Taka"));
                }
            }
            // The per-kill row, when present, always comes after every position row.
            if (jsonObject.has("per_kill")) {
                String perKill = jsonObject.getString("per_kill");
                container.addView(createPrizeTextView("\uD83D\uDD25  Per Kill : " + perKill + " Taka"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is applied before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_prize_details, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImageView ivCloseDialog = view.findViewById(R.id.iv_close_dialog);
        TextView tvRules = view.findViewById(R.id.tv_prize_rules);
        LinearLayout prizeListLayout = view.findViewById(R.id.prize_list_container);

        ivCloseDialog.setOnClickListener(v -> dismiss());

        Bundle args = getArguments();
        // With no arguments, the rules text and list keep whatever the layout defines.
        if (args != null) {
            String rules = args.getString(ARG_RULES);
            String prizeJson = args.getString(ARG_PRIZE_JSON);

            tvRules.setText(rules);
            populatePrizeList(prizeListLayout, prizeJson);
        }
    }
}
