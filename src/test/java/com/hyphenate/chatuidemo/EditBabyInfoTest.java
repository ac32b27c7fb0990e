/*
 * Runs EditBabyInfoActivity_ in both of its modes against the server, preparing data through
 * synchronous DiandianClient calls. Create mode is checked for a series the server already knows
 * and for an empty code. Edit mode is checked in two ways: by loading a baby from BabyPref_,
 * changing it, and comparing preferences with what bind then returns; and by using an id the
 * server lacks. The open helper builds the start intent with the generated builder, so the extras
 * arrive under the activity's own keys.
 */
package com.hyphenate.chatuidemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.hyphenate.chatuidemo.activities.EditBabyInfoActivity;
import com.hyphenate.chatuidemo.activities.EditBabyInfoActivity_;
import com.hyphenate.chatuidemo.activities.MainActivity_;
import com.hyphenate.chatuidemo.models.BabyModel;
import com.hyphenate.chatuidemo.models.BabyPref_;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The baby form against the server (jobs 2 and 3); its successful create runs in BindTest.
 */
public class EditBabyInfoTest extends ServerTest {

    /**
     * Built on the application context, so it shares the preferences that the activity reads and
     * writes.
     */
    private final BabyPref_ babyPref = new BabyPref_(RuntimeEnvironment.getApplication());

    @Test
    public void createForABoundDeviceShowsTheRefusalAndCloses() throws Exception {
        String series = newSeries();
        // Giving the series a baby first makes the create request fail, which should close the
        // form with a toast.
        DiandianClient.getDiandianApi().addBaby(series, "小明", "男", null, 0).execute();

        EditBabyInfoActivity activity = open(EditBabyInfoActivity.CREATE_NEW_BABY, series);
        activity.findViewById(R.id.next).performClick();

        assertTrue(await(activity::isFinishing));
        assertEquals("该设备已经绑定了账户", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void createWithoutACodeDoesNothing() throws Exception {
        EditBabyInfoActivity activity = open(EditBabyInfoActivity.CREATE_NEW_BABY, "");
        activity.findViewById(R.id.next).performClick();

        // With an empty code the form neither finishes, toasts nor starts anything, so await is
        // expected to report false.
        assertFalse(await(activity::isFinishing));
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void editFillsTheFormAndSavesWhatTheServerAnswers() throws Exception {
        String series = newSeries();
        // Stores the created baby in preferences, because edit mode fills the form from there; a
        // null code is passed.
        BabyModel.save(babyPref, DiandianClient.getDiandianApi().addBaby(series, "小红", "女", null, 1514808000L).execute().body());

        EditBabyInfoActivity activity = open(EditBabyInfoActivity.EDIT_CURRENT_BABY, null);
        EditText nickname = activity.findViewById(R.id.nickname);
        RadioGroup gender = activity.findViewById(R.id.radioGroup);
        assertEquals("小红", nickname.getText().toString());
        assertEquals(R.id.gender_female, gender.getCheckedRadioButtonId());
        assertEquals("2018-01-01", ((TextView) activity.findViewById(R.id.birthday)).getText().toString());

        nickname.setText("小红红");
        gender.check(R.id.gender_male);
        activity.findViewById(R.id.next).performClick();

        // peek leaves the started intent in place for the get that follows.
        assertTrue(await(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertEquals(MainActivity_.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // bind doubles as a read of the server's current record for this series.
        BabyModel onServer = DiandianClient.getDiandianApi().bind(series).execute().body().getBaby();
        assertEquals("小红红", babyPref.nickname().get());
        assertEquals("男", babyPref.gender().get());
        assertEquals(onServer.getNickname(), babyPref.nickname().get());
        assertEquals(onServer.getGender(), babyPref.gender().get());
        // The edit does not touch the birthday, so the original seconds must come back.
        assertEquals(1514808000L, onServer.getBirthday());
        assertEquals(onServer.getBirthday(), (long) babyPref.birthday().get());
    }

    @Test
    public void editOfAnUnknownBabyShowsTheCode() throws Exception {
        // An id taken to be absent on the server makes the update answer 404, which the toast must
        // report with its code.
        babyPref.edit().id().put(Integer.MAX_VALUE).apply();

        EditBabyInfoActivity activity = open(EditBabyInfoActivity.EDIT_CURRENT_BABY, null);
        activity.findViewById(R.id.next).performClick();

        assertTrue(await(() -> ShadowToast.getLatestToast() != null));
        assertEquals("修改宝贝信息失败: 404", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds the intent with the generated builder, so the target and code extras use the
     * activity's own keys; a null code is passed through as given.
     */
    private static EditBabyInfoActivity open(String target, String code) {
        return Robolectric.buildActivity(EditBabyInfoActivity_.class,
                EditBabyInfoActivity_.intent(RuntimeEnvironment.getApplication()).target(target).code(code).get())
                .setup().get();
    }
}
