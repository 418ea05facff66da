package com.valladex.wallpaper.hdwallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Countdown screen before an ad. It shows the "mineral" text for "nabhoj" ms, then returns
 * RESULT_OK so that the caller's onActivityResult hands on to binder.onActivityResult.
 */
public class pledged extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText(getIntent().getStringExtra("mineral"));
        setContentView(text);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_OK);
                finish();
            }
        }, getIntent().getLongExtra("nabhoj", 0));
    }
}
