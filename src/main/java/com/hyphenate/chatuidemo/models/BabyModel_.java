/*
 * Lazily builds a single process-wide BabyModel, bound to the application context. On first
 * request it also gives the instance a BabyPref_ store in its babyPref field. Every later call
 * returns that same object, so all callers share one babyPref.
 */
package com.hyphenate.chatuidemo.models;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BabyModel_
    extends BabyModel
{

    /**
     * Holds the shared instance once the first getInstance_ call has created it; it is null before
     * that.
     */
    private static BabyModel_ instance_;
    private Context context_;

    private BabyModel_(Context context) {
        context_ = context;
    }

    public static BabyModel_ getInstance_(Context context) {
        if (instance_ == null) {
            // Sets the thread's current view notifier to null during construction and puts it back
            // afterwards, so building this bean stays separate from any component being built at
            // that moment.
            OnViewChangedNotifier onViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // Uses the application context so the singleton never keeps an Activity alive.
            instance_ = new BabyModel_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        }
        return instance_;
    }

    private void init_() {
        babyPref = new BabyPref_(context_);
    }

}
