/*
 * Lazily creates the single process-wide UserInfoModel and gives it a ProfilePref_, so that
 * instance can read the stored access token. Every call after the first returns the same object
 * and ignores the context passed in.
 */
package com.hyphenate.chatuidemo.models;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserInfoModel_
    extends UserInfoModel
{

    private static UserInfoModel_ instance_;
    private Context context_;

    private UserInfoModel_(Context context) {
        context_ = context;
    }

    public static UserInfoModel_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier onViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // The application context is used so the singleton holds no Activity.
            instance_ = new UserInfoModel_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        }
        return instance_;
    }

    private void init_() {
        profilePref = new ProfilePref_(context_);
    }

}
