package com.priderel.ludobank.helper;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.priderel.ludobank.R;

/**
 * All content comes from the arguments bundle, so the dialog shows the same content after the
 * framework recreates it.
 */
public class CustomMessageDialog extends DialogFragment {

    // Enum to define the type of dialog
    public enum DialogType {
        SUCCESS,
        ERROR,
        WARNING
    }

    // Keys for arguments passed to the fragment
    private static final String ARG_TYPE = "dialog_type";
    private static final String ARG_TITLE = "dialog_title";
    private static final String ARG_MESSAGE = "dialog_message";

    /**
     * Factory method to create a new instance of the dialog with arguments.
     *
     * @param type The type of dialog (SUCCESS, ERROR, WARNING).
     * @param title The title to display.
     * @param message The message body.
     * @return A new instance of CustomMessageDialog.
     */
    public static CustomMessageDialog newInstance(DialogType type, String title, String message) {
        // Values go in arguments rather than constructor fields because recreation uses the no-arg
        // constructor and restores only the arguments.
        CustomMessageDialog fragment = new CustomMessageDialog();
        Bundle args = new Bundle();
        // The enum is Serializable, which lets it go in the Bundle. onViewCreated reads it back
        // with a cast, so the key and type must stay in step.
        args.putSerializable(ARG_TYPE, type);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the custom dialog layout
        View view = inflater.inflate(R.layout.dialog_custom_message, container, false);

        // Make the dialog's background transparent
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // --- Find all views ---
        ImageView ivIcon = view.findViewById(R.id.iv_dialog_icon);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        TextView tvMessage = view.findViewById(R.id.tv_dialog_message);
        Button btnOk = view.findViewById(R.id.btn_dialog_ok);

        // --- Get arguments and update views ---
        Bundle args = getArguments();
        // Without arguments, the layout's own default text and icon stay visible.
        if (args != null) {
            DialogType type = (DialogType) args.getSerializable(ARG_TYPE);
            String title = args.getString(ARG_TITLE);
            String message = args.getString(ARG_MESSAGE);

            // Set text
            tvTitle.setText(title);
            tvMessage.setText(message);

            // Set icon and title color based on the dialog type
            if (type != null) {
                // Only SUCCESS and ERROR change the icon and title colour. WARNING, or a null
                // type, keeps the layout defaults.
                switch (type) {
                    case SUCCESS:
                        ivIcon.setImageResource(R.drawable.ic_success);
                        tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.green_500));
                        break;
                    case ERROR:
                        ivIcon.setImageResource(R.drawable.ic_error);
                        tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.red_500));
                        break;
                }
            }
        }
        // --- Set OK button action ---
        btnOk.setOnClickListener(v -> dismiss());

        // Prevent the dialog from being dismissed by clicking outside or pressing the back button
        setCancelable(false);
    }
}
