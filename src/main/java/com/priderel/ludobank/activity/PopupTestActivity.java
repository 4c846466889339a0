/*
 * Test screen whose button opens a social-links popup anchored below it, and tapping the popup's
 * first icon shows a toast and closes the popup.
 */
package com.priderel.ludobank.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.priderel.ludobank.R;

public class PopupTestActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popup_test);

        Button testPopupButton = findViewById(R.id.test_popup_button);

        testPopupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSocialMediaPopup(view);
            }
        });
    }

    private void showSocialMediaPopup(View anchorView) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the popup is sized only by the WRAP_CONTENT values passed to
        // the PopupWindow below.
        View popupView = inflater.inflate(R.layout.popup_social_media, null);

        int width = LinearLayout.LayoutParams.WRAP_CONTENT;
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        // A focusable popup takes input focus, so Back or a touch outside it dismisses it.
        boolean focusable = true;
        final PopupWindow popupWindow = new PopupWindow(popupView, width, height, focusable);

        // Elevation gives the popup a shadow.
        popupWindow.setElevation(20);

        ImageButton whatsappButton = popupView.findViewById(R.id.btn_whatsapp);

        whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(PopupTestActivity.this, "WhatsApp Clicked", Toast.LENGTH_SHORT).show();
                // The popup is closed right after the toast because it does not close itself when
                // one of its buttons is clicked.
                popupWindow.dismiss();
            }
        });

        // Placed just under the clicked button, because its view is passed in as the anchor.
        popupWindow.showAsDropDown(anchorView);
    }
}
