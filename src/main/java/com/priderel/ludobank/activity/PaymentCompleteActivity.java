/*
 * Shows the payment-complete screen, and its play button restarts the app at the main screen.
 */
package com.priderel.ludobank.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.priderel.ludobank.R;

public class PaymentCompleteActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_complete);

        Button btnPlay = findViewById(R.id.btnPlay);
        btnPlay.setOnClickListener(v -> {
            Intent i = new Intent(PaymentCompleteActivity.this, MainActivity.class);
            // CLEAR_TASK with NEW_TASK empties the whole task, so Back from the main screen cannot
            // return to this or earlier payment screens.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finish();
        });
    }
}
