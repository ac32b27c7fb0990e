/*
 * Extends CommandActivity to create its preference holder, inflate activity_command, bind the grid
 * and title bar, and supply intent builders for launching it. In onCreate this activity's notifier
 * is made current. Then init_ creates babyPref and registers for view-change callbacks, the parent
 * onCreate runs, and the previous notifier is restored. Only after that does setContentView
 * inflate the layout, and the notification it fires reaches onViewChanged, which fills the view
 * fields and calls init().
 */
package com.hyphenate.chatuidemo.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import com.hyphenate.chatuidemo.R;
import com.hyphenate.chatuidemo.models.BabyPref_;
import com.hyphenate.easeui.widget.EaseTitleBar;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CommandActivity_
    extends CommandActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener in init_ attaches to whichever notifier is current. The
        // swap must therefore come before init_ and be undone afterwards, so the shared current
        // notifier is left as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Each setContentView overload notifies after inflating, so this call is what triggers
        // onViewChanged.
        setContentView(R.layout.activity_command);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast to the caller's type; yields null when the id is absent from the current
        // layout.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        babyPref = new BabyPref_(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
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

    public static CommandActivity_.IntentBuilder_ intent(Context context) {
        return new CommandActivity_.IntentBuilder_(context);
    }

    public static CommandActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new CommandActivity_.IntentBuilder_(fragment);
    }

    public static CommandActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new CommandActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both lookups finish before init() so it finds the fields set; an id missing from the
        // layout leaves its field null.
        gridLayout = ((GridLayout) hasViews.internalFindViewById(R.id.gridLayout));
        titleBar = ((EaseTitleBar) hasViews.internalFindViewById(R.id.title_bar));
        init();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<CommandActivity_.IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, CommandActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), CommandActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), CommandActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Picks the launcher by what the builder was made from: support fragment first, then
         * platform fragment, then an Activity context. Any other context starts the activity
         * plainly, so requestCode is dropped and no result comes back.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
