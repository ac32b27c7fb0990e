/*
 * Reads an account from a text field; if it is not empty, passes it as the account extra to the
 * relation setup screen and closes itself.
 */
package com.hyphenate.chatuidemo.activities;

import android.text.TextUtils;
import android.widget.EditText;

import com.hyphenate.chatuidemo.R;
import com.hyphenate.chatuidemo.ui.BaseActivity;
import com.hyphenate.chatuidemo.utils.U;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_input_account)
public class InputAccountActivity extends BaseActivity {

    @ViewById(R.id.account)
    EditText editText;

    @Click(R.id.confirm)
    void confirm() {

        String account = editText.getText().toString();

        // Only the empty string is rejected; whitespace still passes.
        if (!TextUtils.isEmpty(account)) {
            RelationSetActivity_.intent(this).extra("account", account).start();
            finish();
        } else {
            U.nomalToast(this, "请输入正确账号");
        }

    }

}
