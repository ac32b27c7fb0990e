package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the support library's ActivityCompat. support-v4 r7, the newest one served, lacks
 * startActivityForResult with options, which every generated _ class calls; this class shadows
 * r7's own and keeps startActivities, which r7's TaskStackBuilder calls.
 */
public class ActivityCompat {

    public static boolean startActivities(Activity activity, Intent[] intents) {
        activity.startActivities(intents);
        return true;
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        activity.startActivityForResult(intent, requestCode, options);
    }
}
