/*
 * A screen whose only action starts the QR activity and finishes itself, so back does not return
 * here.
 */
package com.hyphenate.chatuidemo.activities;

import android.view.View;

import com.hyphenate.chatuidemo.R;
import com.hyphenate.chatuidemo.ui.BaseActivity;

import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.activity_go_bind)
public class GoBindActivity extends BaseActivity {

    public void goBind(View view) {
        QRActivity_.intent(this).start();
        finish();
    }
}
