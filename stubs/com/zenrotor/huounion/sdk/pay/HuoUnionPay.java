package com.zenrotor.huounion.sdk.pay;

import com.zenrotor.huounion.sdk.HuoUnionHelper;

/** A stand-in for the HuoUnion SDK. */
public class HuoUnionPay {
    private static final HuoUnionPay INSTANCE = new HuoUnionPay();
    /** The last order paid. */
    public Order order;

    public static HuoUnionPay getInstance() {
        return INSTANCE;
    }

    /** Billing stand-in: always unpaid. */
    public void pay(Order order) {
        this.order = order;
        HuoUnionHelper.getInstance().callback.onPayFail(-1, "unpaid");
    }
}
