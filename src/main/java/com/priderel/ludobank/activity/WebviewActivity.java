package com.priderel.ludobank.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.priderel.ludobank.R;

/**
 * The info pages Settings opens: extra "PAGE_KEY" names the page, spelled as SettingFragment
 * sends it ("Terms And Conditons" included).
 */
public class WebviewActivity extends WebPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String key = getIntent().getStringExtra("PAGE_KEY");
        String name, title;
        if ("Privacy Policy".equals(key)) {
            name = "privacy"; title = "Privacy Policy";
        } else if ("Rules Page".equals(key)) {
            name = "rules"; title = "Rules";
        } else if ("About Us".equals(key)) {
            name = "about"; title = "About Us";
        } else if ("Terms And Conditons".equals(key)) {
            name = "terms"; title = "Terms & Conditions";
        } else {
            Toast.makeText(getApplicationContext(), "Page not found", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        show(R.layout.activity_webview, title, PAGES_URL + "pages/page.php?name=" + name);
    }
}
