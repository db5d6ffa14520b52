/*
 * Initialises the Eskyfun SDK with an app id when the application process starts, before any
 * activity runs.
 */
package com.belleno.mainactivity;

import android.app.Application;

import com.eskyfun.sdk.EskyfunSDK;

public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        EskyfunSDK.initSDK("YOUR_APP_ID");
    }
}
