/*
 * Generated subclass that fills babyPref before QRActivity's onCreate runs and turns the raw
 * activity result into a call to onScanned. The notifier swap and restore mirror the other
 * generated activities. No listener is registered here, because there are no views to bind.
 */
package com.hyphenate.chatuidemo.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import com.hyphenate.chatuidemo.models.BabyPref_;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that injects babyPref and hands the scanner's result to onScanned; it has no layout.
 */
public final class QRActivity_
    extends QRActivity
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        // babyPref is built before super.onCreate. QRActivity's onCreate already launches the
        // scan, and the bind callback later writes through this field.
        babyPref = new BabyPref_(this);
    }

    public static QRActivity_.IntentBuilder_ intent(Context context) {
        return new QRActivity_.IntentBuilder_(context);
    }

    /**
     * The super call keeps the framework's own result handling, such as dispatch to fragments;
     * only REQUEST_SCAN is routed to onScanned.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_SCAN:
                // A cancelled scan comes with no data, and so with no series.
                Bundle extras_ = (((data!= null)&&(data.getExtras()!= null))?data.getExtras():new Bundle());
                // getString gives null when the key is absent, and onScanned uses series only when
                // the result is RESULT_OK.
                String series = extras_.getString(SCAN_RESULT);
                QRActivity_.this.onScanned(resultCode, series);
                break;
        }
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<QRActivity_.IntentBuilder_>
    {

        public IntentBuilder_(Context context) {
            super(context, QRActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (context instanceof Activity) {
                ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }

    }

}
