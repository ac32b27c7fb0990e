/*
 * Generated subclass that wires RelationSetActivity's fields. onCreate registers this activity on
 * its own notifier and reads the account extra before the superclass runs, then sets the layout.
 * That setContentView fires onViewChanged, which looks up the account view and calls afterViews.
 * setIntent re-reads the extras, so a replaced intent updates the field. IntentBuilder_ targets
 * this subclass.
 */
package com.hyphenate.chatuidemo.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hyphenate.chatuidemo.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that injects the account extra and binds its view before calling afterViews.
 */
public final class RelationSetActivity_
    extends RelationSetActivity
    implements HasViews, OnViewChangedListener
{

    public static final String ACCOUNT_EXTRA = "account";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout last matters: the notifier it fires can find R.id.account only once
        // the layout is inflated.
        setContentView(R.layout.activity_relation_set);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static RelationSetActivity_.IntentBuilder_ intent(Context context) {
        return new RelationSetActivity_.IntentBuilder_(context);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The cast requires R.id.account to be a TextView in activity_relation_set. A missing id
        // yields null, and setText in afterViews would then throw.
        accountTextView = ((TextView) hasViews.internalFindViewById(R.id.account));
        afterViews();
    }

    /**
     * Leaves account as it was when there are no extras or no account key, so a later intent
     * without the key keeps the earlier value.
     */
    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(ACCOUNT_EXTRA)) {
                account = extras_.getString(ACCOUNT_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Only the field is refreshed here; afterViews does not run again, so the text view keeps
        // its old text.
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<RelationSetActivity_.IntentBuilder_>
    {

        public IntentBuilder_(Context context) {
            super(context, RelationSetActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // An Activity context starts for a result; any other context starts plainly and
            // ignores requestCode.
            if (context instanceof Activity) {
                ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }

    }

}
