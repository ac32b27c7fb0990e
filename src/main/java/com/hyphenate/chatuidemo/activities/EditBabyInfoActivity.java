/*
 * Lets the user fill in a baby's nickname, gender and birthday, then either creates a new baby
 * with a code or updates the current one, as chosen by the target extra. When editing, afterViews
 * prefills the form from babyPref. Picking a date stores the birthday as epoch seconds in the
 * birthday field. The next button sends the form through DiandianClient's API and, on success,
 * saves the returned model into babyPref and opens the main screen.
 */
package com.hyphenate.chatuidemo.activities;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.hyphenate.chatuidemo.DiandianClient;
import com.hyphenate.chatuidemo.R;
import com.hyphenate.chatuidemo.models.BabyModel;
import com.hyphenate.chatuidemo.models.BabyPref_;
import com.hyphenate.chatuidemo.ui.BaseActivity;
import com.hyphenate.chatuidemo.utils.U;
import com.hyphenate.easeui.widget.EaseTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.sharedpreferences.Pref;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@EActivity(R.layout.activity_set_baby_info)
public class EditBabyInfoActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {

    /**
     * Target value for creating a baby; createBaby also requires a non-empty code for this path.
     */
    public static final String CREATE_NEW_BABY = "create_new_baby";

    /**
     * 编辑当前宝宝
     */
    public static final String EDIT_CURRENT_BABY = "edit_current_baby";

    /**
     * Intent keys whose values are read into target and code.
     */
    public static final String EXTRA_TARGET    = "extra_target";

    public static final String EXTRA_CODE      = "extra_code";

    @ViewById(R.id.profile_image)
    protected CircleImageView avatarImagView;

    @ViewById(R.id.nickname)
    protected EditText        nicknameEditText;

    @ViewById(R.id.radioGroup)
    protected RadioGroup      genderRadioGroup;

    @ViewById(R.id.birthday)
    protected TextView        birthdayTextView;

    @Extra(EXTRA_TARGET)
    String                    target;

    @Extra(EXTRA_CODE)
    String                    code;

    /**
     * Birthday in epoch seconds, 0 until a date is picked or prefilled; this value is sent to the
     * API as is.
     */
    long                      birthday;

    String                    gender;

    @ViewById(R.id.title_bar)
    EaseTitleBar              titleBar;

    @Pref
    BabyPref_                 babyPref;

    @AfterViews
    protected void afterViews() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Any other target, including none, leaves the form empty.
        if (EDIT_CURRENT_BABY.equals(target)) {
            //编辑宝贝信息
            nicknameEditText.setText(babyPref.nickname().get());
            // Gender is stored as the text 男 (male) or 女 (female); any other value, or none,
            // clears the radio selection.
            String g = babyPref.gender().getOr("");
            if (g.equals("男")) {
                genderRadioGroup.check(R.id.gender_male);
            } else if (g.equals("女")) {
                genderRadioGroup.check(R.id.gender_female);
            } else {
                genderRadioGroup.clearCheck();
            }

            long birthday = babyPref.birthday().getOr(0L);
            // The stored birthday is in seconds, so it is scaled to milliseconds for display:
            // 86400 becomes 86400000.
            if (birthday > 0) {
                this.birthday = birthday;
                this.birthdayTextView.setText(getDate(birthday * 1000));
            }

        }

    }

    private String getDate(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return DateFormat.format("yyyy-MM-dd", calendar).toString();
    }

    @Click(R.id.next)
    protected void createBaby() {

        // A create request with an empty code, or a target other than the two constants, does
        // nothing on click.
        if (CREATE_NEW_BABY.equals(target) && !TextUtils.isEmpty(code)) {
            // The gender sent is 男 only when the male button is checked; female or no selection
            // both send 女.
            DiandianClient.getDiandianApi().addBaby(code, nicknameEditText.getText().toString(),
                                                    genderRadioGroup.getCheckedRadioButtonId() == R.id.gender_male ? "男"
                                                                                                                  : "女",
                                                    null, birthday).enqueue(new Callback<BabyModel>() {
                @Override
                public void onResponse(Call<BabyModel> call, Response<BabyModel> response) {
                    // A 200 saves the returned baby and moves to the main screen, closing this
                    // one. A 409 means the device is already bound to an account; it shows a toast
                    // and closes the screen. Any other status does nothing.
                    if (response.code() == 200) {
                        BabyModel.save(babyPref, response.body());
                        MainActivity_.intent(EditBabyInfoActivity.this).start();
                        EditBabyInfoActivity.this.finish();
                    } else if (response.code() == 409) {
                        U.nomalToast(getBaseContext(), "该设备已经绑定了账户");
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<BabyModel> call, Throwable t) {
                    U.nomalToast(getBaseContext(), "创建宝宝失败: " + t.getLocalizedMessage());
                }
            });
        } else if (EDIT_CURRENT_BABY.equals(target)) {
            // The baby id comes from babyPref, so this path relies on a baby already saved there.
            DiandianClient.getDiandianApi().editBaby(babyPref.id().get().intValue(), nicknameEditText.getText().toString(),
                                                     genderRadioGroup.getCheckedRadioButtonId() == R.id.gender_male ? "男"
                                                                                                                   : "女",
                                                     null, birthday).enqueue(new Callback<BabyModel>() {
                @Override
                public void onResponse(Call<BabyModel> call, Response<BabyModel> response) {
                    // On success the main screen is started but this activity is not finished;
                    // other statuses show the code in a toast.
                    if (response.code() == 200) {
                        BabyModel.save(babyPref, response.body());
                        MainActivity_.intent(EditBabyInfoActivity.this).start();
                    } else {
                        U.nomalToast(getBaseContext(), "修改宝贝信息失败: " + response.code());
                    }
                }

                @Override
                public void onFailure(Call<BabyModel> call, Throwable t) {
                    U.nomalToast(getBaseContext(), "修改宝宝失败: " + t.getLocalizedMessage());
                }
            });
        }

    }

    @Click(R.id.birthday)
    protected void pickDate() {
        new DatePickerDialog(this, this, 2018, 1, 1).show();
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // Calendar.getInstance keeps the current time of day, so the stored seconds include it.
        // Dividing by 1000 gives the seconds unit that afterViews expects from babyPref.
        Calendar cal = Calendar.getInstance();
        cal.set(year, month, dayOfMonth);
        birthday = cal.getTimeInMillis() / 1000;
        // DatePicker months are zero-based, so 1 is added for display: index 0 shows as 1.
        birthdayTextView.setText(String.format("%d/%d/%d", year, month + 1, dayOfMonth));

    }
}
