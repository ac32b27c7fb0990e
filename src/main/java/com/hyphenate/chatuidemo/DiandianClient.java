package com.hyphenate.chatuidemo;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.chatuidemo.models.DiandianApi;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * One Retrofit client for the app's server. The base URL is the system property diandian.baseUrl;
 * callbacks come on the main looper, where the screens show toasts and start activities.
 */
public class DiandianClient {

    /**
     * Built on the first call and shared by every caller after that.
     */
    private static DiandianApi diandianApi;

    public static DiandianApi getDiandianApi() {
        if (diandianApi == null) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // Scalars is added before Gson because Retrofit asks converters in the order they were
            // added, so String and primitive bodies go as plain text and are not run through Gson.
            diandianApi = new Retrofit.Builder()
                    .baseUrl(System.getProperty("diandian.baseUrl", "http://localhost:8080/"))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build()
                    .create(DiandianApi.class);
        }
        return diandianApi;
    }
}
