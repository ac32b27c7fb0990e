/*
 * Starts whichever activity the manifest's launcher intent names, through Robolectric's full
 * lifecycle. It then checks the support fragment manager for two fragments by container id and one
 * by tag, and checks that the CCTV view is shown.
 */
package com.hyphenate.chatuidemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.hyphenate.chatuidemo.activities.MainActivity;
import com.hyphenate.chatuidemo.activities.MainActivity_;
import com.hyphenate.chatuidemo.fragments.CctvFragment;
import com.hyphenate.chatuidemo.fragments.CommandFragment;
import com.hyphenate.chatuidemo.fragments.StartFamilyChatFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: the manifest's launcher intent opens MainActivity_, which hosts the three fragments.
 * Run alone, this is how the app is started in its host: mvn -B test -Dtest=StartTest
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensMainWithItsFragments() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The call returns null when the manifest declares no MAIN/LAUNCHER activity, and the next
        // line would then fail with a NullPointerException rather than an assertion.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity_.class.getName(), launch.getComponent().getClassName());

        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create through resume and makes the activity visible, so fragments added in
        // onCreate are attached. The cast is needed to reach getSupportFragmentManager.
        FragmentActivity main = (FragmentActivity) Robolectric.buildActivity(launcher, launch).setup().get();

        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.cctv_container) instanceof CctvFragment);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.start_family_chat_container)
                instanceof StartFamilyChatFragment);
        // isShown holds only when the view and every ancestor are visible and attached to a
        // window, which setup's visibility step provides.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.cctv_container).getView().isShown());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(MainActivity.COMMAND_FRAGMENT_TAG)
                instanceof CommandFragment);
    }
}
