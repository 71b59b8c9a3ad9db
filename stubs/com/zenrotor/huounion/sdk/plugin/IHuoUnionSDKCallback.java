package com.zenrotor.huounion.sdk.plugin;

import com.zenrotor.huounion.sdk.domain.pojo.UserToken;

/** A stand-in for the HuoUnion SDK. */
public interface IHuoUnionSDKCallback {
    void submitRoleEventResult(int type, String info);

    void onInitResult(int code, String msg);

    void onLogoutFinished(int code);

    void onPaySuccess();

    void onPayFail(int code, String msg);

    void onLoginSuccess(UserToken userToken);

    void onLoginFail(int code, String msg);

    void onExitGameResult(int result);
}
