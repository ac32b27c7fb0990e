/*
 * Extends InputAccountActivity to inflate activity_input_account, bind the account field and the
 * confirm button, and supply intent builders. onCreate makes its own notifier current while init_
 * registers this activity as a view-change listener and the parent onCreate runs. It then restores
 * the previous notifier and inflates the layout. The notification from setContentView calls
 * onViewChanged, which binds editText and routes confirm clicks to confirm().
 */
package com.hyphenate.chatuidemo.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.hyphenate.chatuidemo.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InputAccountActivity_
    extends InputAccountActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ targets the current notifier, so the swap has to happen before
        // init_ and be reverted after the parent onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_input_account);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast; findViewById gives null when the id is absent.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Notifying after the parent inflates means onViewChanged sees the new view tree; the
        // other overloads follow the same order.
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

    public static InputAccountActivity_.IntentBuilder_ intent(Context context) {
        return new InputAccountActivity_.IntentBuilder_(context);
    }

    public static InputAccountActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new InputAccountActivity_.IntentBuilder_(fragment);
    }

    public static InputAccountActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new InputAccountActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // editText is set before the button listener is attached, so a click can read it.
        editText = ((EditText) hasViews.internalFindViewById(R.id.account));
        View view_confirm = hasViews.internalFindViewById(R.id.confirm);
        // A layout without the confirm id simply gets no click handler.
        if (view_confirm!= null) {
            view_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InputAccountActivity_.this.confirm();
                }
            });
        }
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<InputAccountActivity_.IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        /**
         * A builder from a plain context launches InputAccountActivity_, the subclass that
         * performs this wiring.
         */
        public IntentBuilder_(Context context) {
            super(context, InputAccountActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), InputAccountActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), InputAccountActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Launch precedence is support fragment, platform fragment, then Activity context; any
            // other context starts without a result and ignores requestCode.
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
