/*
 * Checks the account entry screen without a server. An empty field must toast and keep the screen
 * open, while a typed account must finish the screen and start RelationSetActivity_. The second
 * test then builds that activity from the very intent that was started, which proves the extra key
 * matches what RelationSetActivity_ reads.
 */
package com.hyphenate.chatuidemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.chatuidemo.activities.InputAccountActivity_;
import com.hyphenate.chatuidemo.activities.RelationSetActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Adding a family member by account (job 5).
 */
@RunWith(RobolectricTestRunner.class)
public class InputAccountTest {

    @Test
    public void emptyAccountShowsAToastAndStays() {
        InputAccountActivity_ activity = Robolectric.buildActivity(InputAccountActivity_.class).setup().get();
        activity.findViewById(R.id.confirm).performClick();

        assertEquals("请输入正确账号", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void accountOpensTheRelationScreenWhichShowsIt() {
        InputAccountActivity_ activity = Robolectric.buildActivity(InputAccountActivity_.class).setup().get();
        ((EditText) activity.findViewById(R.id.account)).setText("13800000000");
        activity.findViewById(R.id.confirm).performClick();

        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RelationSetActivity_.class.getName(), next.getComponent().getClassName());
        // Using the captured intent rather than a fresh one is what tests the account extra's key.
        RelationSetActivity_ relation = Robolectric.buildActivity(RelationSetActivity_.class, next).setup().get();
        assertEquals("13800000000", ((TextView) relation.findViewById(R.id.account)).getText().toString());
    }
}
