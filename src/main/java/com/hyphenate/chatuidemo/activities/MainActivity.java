package com.hyphenate.chatuidemo.activities;

import com.hyphenate.chatuidemo.R;
import com.hyphenate.chatuidemo.fragments.CctvFragment;
import com.hyphenate.chatuidemo.fragments.CommandFragment;
import com.hyphenate.chatuidemo.fragments.StartFamilyChatFragment;
import com.hyphenate.chatuidemo.ui.BaseActivity;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;

/**
 * The launcher: hosts the camera and family chat fragments in their containers, and the command
 * fragment, which has no view, by tag.
 */
@EActivity(R.layout.activity_main)
public class MainActivity extends BaseActivity {

    /**
     * The only way to find the command fragment, because it is added without a container id.
     */
    public static final String COMMAND_FRAGMENT_TAG = "command";

    @AfterViews
    protected void afterViews() {
        // All three fragments are added in one transaction, so they attach together.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.cctv_container, new CctvFragment())
                .add(R.id.start_family_chat_container, new StartFamilyChatFragment())
                .add(new CommandFragment(), COMMAND_FRAGMENT_TAG)
                .commit();
    }
}
