package com.zenrotor.huounion.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;

import com.zenrotor.huounion.sdk.plugin.IHuoUnionSDKCallback;

/** A stand-in for the HuoUnion SDK. */
public class HuoUnionHelper {
    private static final String TAG = "HuoUnionHelper";
    private static final HuoUnionHelper INSTANCE = new HuoUnionHelper();
    public Activity activity;
    public IHuoUnionSDKCallback callback;
    public boolean landscape;

    public static HuoUnionHelper getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, IHuoUnionSDKCallback callback, boolean landscape) {
        this.activity = activity;
        this.callback = callback;
        this.landscape = landscape;
        callback.onInitResult(1, "init success");
    }

    /** No exit screen of its own: asks for the default one. */
    public void exitGame() {
        callback.onExitGameResult(-1);
    }

    public void showDefaultExitUI() {
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", (dialog, which) -> callback.onExitGameResult(1))
                .setNegativeButton("Cancel", null)
                .show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + requestCode);
    }

    public void onRestart() {
        Log.d(TAG, "onRestart");
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult " + requestCode);
    }

    public void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent " + intent);
    }
}
