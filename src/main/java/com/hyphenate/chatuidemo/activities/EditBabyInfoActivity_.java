/*
 * Extends EditBabyInfoActivity to read its target and code extras, create babyPref, bind the form
 * views and click handlers, and provide an intent builder that can set both extras. onCreate makes
 * this activity's notifier current and runs init_ (preferences, listener registration, extras). It
 * then runs the parent onCreate, restores the previous notifier and inflates
 * activity_set_baby_info. That inflation triggers onViewChanged, which binds everything and
 * finally calls afterViews, so the prefill logic sees both views and extras.
 */
package com.hyphenate.chatuidemo.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.hyphenate.chatuidemo.R;
import com.hyphenate.chatuidemo.models.BabyPref_;
import com.hyphenate.easeui.widget.EaseTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EditBabyInfoActivity_
    extends EditBabyInfoActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Same strings as EXTRA_CODE and EXTRA_TARGET, so either name addresses the same extras.
     */
    public static final String CODE_EXTRA = "extra_code";
    public static final String TARGET_EXTRA = "extra_target";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static register call in init_ joins the current notifier, so the swap must surround
        // init_.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_set_baby_info);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        babyPref = new BabyPref_(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are read before the parent onCreate and before views exist, so target and code
        // are set by the time afterViews runs.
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

    public static EditBabyInfoActivity_.IntentBuilder_ intent(Context context) {
        return new EditBabyInfoActivity_.IntentBuilder_(context);
    }

    public static EditBabyInfoActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new EditBabyInfoActivity_.IntentBuilder_(fragment);
    }

    public static EditBabyInfoActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new EditBabyInfoActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Fields are assigned before the listeners and afterViews, which reads them; an id missing
        // from the layout leaves its field null.
        avatarImagView = ((CircleImageView) hasViews.internalFindViewById(R.id.profile_image));
        nicknameEditText = ((EditText) hasViews.internalFindViewById(R.id.nickname));
        genderRadioGroup = ((RadioGroup) hasViews.internalFindViewById(R.id.radioGroup));
        birthdayTextView = ((TextView) hasViews.internalFindViewById(R.id.birthday));
        titleBar = ((EaseTitleBar) hasViews.internalFindViewById(R.id.title_bar));
        // The next button is looked up only to attach its listener and is not kept in a field.
        View view_next = hasViews.internalFindViewById(R.id.next);
        if (view_next!= null) {
            view_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditBabyInfoActivity_.this.createBaby();
                }
            });
        }
        // The birthday text doubles as the button that opens the date picker.
        if (birthdayTextView!= null) {
            birthdayTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditBabyInfoActivity_.this.pickDate();
                }
            });
        }
        afterViews();
    }

    private void injectExtras_() {
        // With no extras bundle, or with a key missing, target and code keep their prior values
        // (null on first creation).
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(EXTRA_TARGET)) {
                target = extras_.getString(EXTRA_TARGET);
            }
            if (extras_.containsKey(EXTRA_CODE)) {
                code = extras_.getString(EXTRA_CODE);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-reading extras keeps target and code in step with a replaced intent; the form itself
        // is not refilled by this.
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<EditBabyInfoActivity_.IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, EditBabyInfoActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), EditBabyInfoActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), EditBabyInfoActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Launch precedence is support fragment, then platform fragment, then an Activity
            // context; a plain context starts without a result, ignoring requestCode.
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

        /**
         * Writes under EXTRA_TARGET, the key injectExtras_ reads; pass CREATE_NEW_BABY or
         * EDIT_CURRENT_BABY to pick the flow.
         */
        public EditBabyInfoActivity_.IntentBuilder_ target(String target) {
            return super.extra(EXTRA_TARGET, target);
        }

        /**
         * The code is used only by the create flow, where an empty one makes the next button do
         * nothing.
         */
        public EditBabyInfoActivity_.IntentBuilder_ code(String code) {
            return super.extra(EXTRA_CODE, code);
        }

    }

}
