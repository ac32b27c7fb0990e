/*
 * Lazily creates the single process-wide CurrentUser and gives it a ProfilePref_ over the
 * application context. All callers share that instance, and through it the one "ProfilePref" file.
 * Later calls ignore the context they are passed.
 */
package com.hyphenate.chatuidemo.models;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CurrentUser_
    extends CurrentUser
{

    private static CurrentUser_ instance_;
    private Context context_;

    private CurrentUser_(Context context) {
        context_ = context;
    }

    public static CurrentUser_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier onViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // The application context is kept instead of the caller's, so the singleton outlives
            // no Activity.
            instance_ = new CurrentUser_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        }
        return instance_;
    }

    private void init_() {
        profilePref = new ProfilePref_(context_);
    }

}
