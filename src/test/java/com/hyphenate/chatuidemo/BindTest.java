/*
 * Drives the binding flow through Robolectric against the server that DiandianClient reaches. Each
 * test takes a series from newSeries and treats it as unbound, so earlier tests do not decide
 * whether bind finds a baby. The scan helper starts QRActivity_, answers its scan request as the
 * scanner app would, and waits until the asynchronous bind callback finishes the screen. The tests
 * then inspect the next started activity and the saved BabyPref_.
 */
package com.hyphenate.chatuidemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.hyphenate.chatuidemo.activities.EditBabyInfoActivity;
import com.hyphenate.chatuidemo.activities.EditBabyInfoActivity_;
import com.hyphenate.chatuidemo.activities.GoBindActivity_;
import com.hyphenate.chatuidemo.activities.MainActivity_;
import com.hyphenate.chatuidemo.activities.QRActivity;
import com.hyphenate.chatuidemo.activities.QRActivity_;
import com.hyphenate.chatuidemo.models.BabyPref_;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Binding a device: the bind screen's button, the scan, and what bind answers (jobs 4 and 2).
 */
public class BindTest extends ServerTest {

    @Test
    public void goBindButtonOpensTheScannerScreenAndCloses() {
        GoBindActivity_ activity = Robolectric.buildActivity(GoBindActivity_.class).setup().get();
        // The button is found by position, as the first child of the layout root, so reordering
        // the bind screen's layout breaks this test.
        ViewGroup content = activity.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(0).performClick();

        assertEquals(QRActivity_.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newDeviceGoesThroughTheCreateFormToTheMainScreen() throws Exception {
        String series = newSeries();
        QRActivity qr = scan(series);
        Intent form = shadowOf(qr).getNextStartedActivity();
        assertEquals(EditBabyInfoActivity_.class.getName(), form.getComponent().getClassName());
        // Create mode and the scanned series must reach the form through its intent extras.
        assertEquals(EditBabyInfoActivity.CREATE_NEW_BABY, form.getStringExtra(EditBabyInfoActivity.EXTRA_TARGET));
        assertEquals(series, form.getStringExtra(EditBabyInfoActivity.EXTRA_CODE));

        EditBabyInfoActivity create = Robolectric.buildActivity(EditBabyInfoActivity_.class, form).setup().get();
        ((EditText) create.findViewById(R.id.nickname)).setText("小明");
        ((RadioGroup) create.findViewById(R.id.radioGroup)).check(R.id.gender_male);
        // Months are zero-based here, so 2018, 0, 15 means 15 January 2018, which the Calendar
        // checks below read back.
        create.onDateSet(null, 2018, 0, 15);
        create.findViewById(R.id.next).performClick();

        // The create request is asynchronous, so the test waits for the form to finish before
        // checking where it went.
        assertTrue(await(create::isFinishing));
        assertEquals(MainActivity_.class.getName(), shadowOf(create).getNextStartedActivity().getComponent().getClassName());
        BabyPref_ babyPref = new BabyPref_(create);
        assertTrue(babyPref.id().get() > 0);
        assertEquals("小明", babyPref.nickname().get());
        assertEquals("男", babyPref.gender().get());
        Calendar birthday = Calendar.getInstance();
        // Preferences hold the birthday in seconds; multiplying by 1000 gives the milliseconds
        // that Calendar expects.
        birthday.setTimeInMillis(babyPref.birthday().get() * 1000);
        assertEquals(2018, birthday.get(Calendar.YEAR));
        assertEquals(Calendar.JANUARY, birthday.get(Calendar.MONTH));
        assertEquals(15, birthday.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void boundDeviceSavesItsBabyAndOpensTheMainScreen() throws Exception {
        String series = newSeries();
        // Adding a baby first makes bind answer with it, which takes QRActivity down the
        // saved-baby path.
        DiandianClient.getDiandianApi().addBaby(series, "小红", "女", null, 1514808000L).execute();

        QRActivity qr = scan(series);

        assertEquals(MainActivity_.class.getName(), shadowOf(qr).getNextStartedActivity().getComponent().getClassName());
        BabyPref_ babyPref = new BabyPref_(qr);
        assertEquals("小红", babyPref.nickname().get());
        assertEquals("女", babyPref.gender().get());
        // The birthday seconds must survive the server round trip and BabyModel.save unchanged.
        assertEquals(1514808000L, (long) babyPref.birthday().get());
    }

    @Test
    public void cancelledScanClosesTheScreen() {
        QRActivity_ qr = Robolectric.buildActivity(QRActivity_.class).setup().get();
        Intent scan = shadowOf(qr).getNextStartedActivityForResult().intent;
        // A null data intent is the cancelled case, which the generated subclass replaces with an
        // empty Bundle.
        shadowOf(qr).receiveResult(scan, Activity.RESULT_CANCELED, null);

        assertTrue(qr.isFinishing());
    }

    /** Opens the scanner screen and plays the scanner app, which answers with the series. */
    private static QRActivity scan(String series) throws InterruptedException {
        QRActivity_ qr = Robolectric.buildActivity(QRActivity_.class).setup().get();
        Intent scan = shadowOf(qr).getNextStartedActivityForResult().intent;
        assertEquals(QRActivity.ACTION_SCAN, scan.getAction());
        shadowOf(qr).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(QRActivity.SCAN_RESULT, series));
        // QRActivity finishes only on a 200 answer, so this wait fails the test when bind is
        // refused or the server is unreachable.
        assertTrue(await(qr::isFinishing));
        return qr;
    }
}
