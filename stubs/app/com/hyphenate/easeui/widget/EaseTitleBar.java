package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the EaseUI title bar: a bar whose left area carries the word 返回 and takes the
 * click that the screens set on it.
 */
public class EaseTitleBar extends LinearLayout {

    private final TextView leftLayout;

    public EaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftLayout = new TextView(context);
        leftLayout.setText("返回");
        leftLayout.setPadding(24, 24, 24, 24);
        addView(leftLayout);
    }

    public void setLeftLayoutClickListener(View.OnClickListener listener) {
        leftLayout.setOnClickListener(listener);
    }
}
