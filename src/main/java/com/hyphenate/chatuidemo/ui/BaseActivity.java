package com.hyphenate.chatuidemo.ui;

import android.support.v4.app.FragmentActivity;

/**
 * Base of the app's screens; a FragmentActivity so that they can host support-v4 fragments.
 */
public class BaseActivity extends FragmentActivity {
}
