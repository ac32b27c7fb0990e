/*
 * The flow has two steps joined by the scanner's reply. onCreate fires the scan request, and the
 * generated subclass passes the result code and the scanned text to onScanned. onScanned calls the
 * server's bind asynchronously, and Retrofit delivers the callback on the main looper, so it can
 * start activities and toast directly. The screen finishes only on a cancelled scan or a 200
 * answer; any other code or a network failure leaves it open with a toast.
 */
package com.hyphenate.chatuidemo.activities;

import android.content.Intent;
import android.os.Bundle;

import com.hyphenate.chatuidemo.DiandianClient;
import com.hyphenate.chatuidemo.models.BabyModel;
import com.hyphenate.chatuidemo.models.BabyPref_;
import com.hyphenate.chatuidemo.models.BindResponseBean;
import com.hyphenate.chatuidemo.ui.BaseActivity;
import com.hyphenate.chatuidemo.utils.U;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.OnActivityResult;
import org.androidannotations.annotations.sharedpreferences.Pref;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks a scanner app for the device's QR code and binds the scanned series: a device that already
 * has a baby opens the main screen, a new one opens the form that creates its baby.
 */
@EActivity
public class QRActivity extends BaseActivity {

    public static final String ACTION_SCAN = "com.google.zxing.client.android.SCAN";

    public static final String SCAN_RESULT = "SCAN_RESULT";

    /**
     * Matched in the generated subclass's onActivityResult; any other request code is ignored
     * there.
     */
    static final int           REQUEST_SCAN = 1;

    @Pref
    BabyPref_                  babyPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivityForResult(new Intent(ACTION_SCAN), REQUEST_SCAN);
    }

    @OnActivityResult(REQUEST_SCAN)
    void onScanned(int resultCode, @OnActivityResult.Extra(SCAN_RESULT) final String series) {
        // A cancelled scan closes the screen without calling the server.
        if (resultCode != RESULT_OK) {
            finish();
            return;
        }
        DiandianClient.getDiandianApi().bind(series).enqueue(new Callback<BindResponseBean>() {
            @Override
            public void onResponse(Call<BindResponseBean> call, Response<BindResponseBean> response) {
                if (response.code() == 200) {
                    BabyModel baby = response.body().getBaby();
                    // A null baby means the series has no baby yet, so the form opens in create
                    // mode with the series as its code.
                    if (baby != null) {
                        BabyModel.save(babyPref, baby);
                        MainActivity_.intent(QRActivity.this).start();
                    } else {
                        EditBabyInfoActivity_.intent(QRActivity.this).target(EditBabyInfoActivity.CREATE_NEW_BABY)
                                             .code(series).start();
                    }
                    finish();
                } else {
                    // Non-200 answers keep the screen open and append the HTTP code to the toast.
                    U.nomalToast(getBaseContext(), "绑定设备失败: " + response.code());
                }
            }

            @Override
            public void onFailure(Call<BindResponseBean> call, Throwable t) {
                U.nomalToast(getBaseContext(), "绑定设备失败: " + t.getLocalizedMessage());
            }
        });
    }
}
