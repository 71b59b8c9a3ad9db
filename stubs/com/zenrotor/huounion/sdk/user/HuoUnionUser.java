package com.zenrotor.huounion.sdk.user;

import android.util.Log;

import com.zenrotor.huounion.sdk.HuoUnionHelper;
import com.zenrotor.huounion.sdk.domain.pojo.UserToken;

import java.util.UUID;

/** A stand-in for the HuoUnion SDK. */
public class HuoUnionUser {
    private static final HuoUnionUser INSTANCE = new HuoUnionUser();
    /** The last role info submitted. */
    public HuoUnionUserInfo roleInfo;

    public static HuoUnionUser getInstance() {
        return INSTANCE;
    }

    /** Signs in a new guest each time. */
    public void login() {
        UserToken token = new UserToken();
        token.cp_mem_id = UUID.randomUUID().toString();
        token.cp_user_token = UUID.randomUUID().toString();
        HuoUnionHelper.getInstance().callback.onLoginSuccess(token);
    }

    public void submitRoleEvent(HuoUnionUserInfo info) {
        roleInfo = info;
        Log.d("HuoUnionUser", "submitRoleEvent " + info);
    }
}
