/*
 * Launches the generated command screen and taps the title bar's first child, which stands for its
 * left area. The resulting back press must finish the activity.
 */
package com.hyphenate.chatuidemo;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.hyphenate.chatuidemo.activities.CommandActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The command screen (job 6).
 */
@RunWith(RobolectricTestRunner.class)
public class CommandTest {

    @Test
    public void titleBarLeftAreaGoesBack() {
        CommandActivity_ activity = Robolectric.buildActivity(CommandActivity_.class).setup().get();
        ((ViewGroup) activity.findViewById(R.id.title_bar)).getChildAt(0).performClick();

        assertTrue(activity.isFinishing());
    }
}
