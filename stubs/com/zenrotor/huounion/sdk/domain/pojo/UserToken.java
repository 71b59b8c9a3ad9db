package com.zenrotor.huounion.sdk.domain.pojo;

/** A stand-in for the HuoUnion SDK. */
public class UserToken {
    public String cp_mem_id;
    public String cp_user_token;
}
