/*
 * Back-button screen for commands: once the generated subclass has set the layout and injected the
 * views, init makes the title bar's left area act like the system back key.
 */
package com.hyphenate.chatuidemo.activities;

import android.view.View;
import android.widget.GridLayout;

import com.hyphenate.chatuidemo.R;
import com.hyphenate.chatuidemo.models.BabyPref_;
import com.hyphenate.chatuidemo.ui.BaseActivity;
import com.hyphenate.easeui.widget.EaseTitleBar;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.sharedpreferences.Pref;

@EActivity(R.layout.activity_command)
public class CommandActivity extends BaseActivity {

    @ViewById(R.id.gridLayout)
    GridLayout   gridLayout;

    @ViewById(R.id.title_bar)
    EaseTitleBar titleBar;

    @Pref
    BabyPref_    babyPref;

    /**
     * Runs only after the layout is set and the views are injected, so titleBar is non-null here.
     */
    @AfterViews
    void init() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
