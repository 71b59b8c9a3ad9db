/*
 * Adapts the SingleSDK channel interface to the HuoUnion SDK. init registers one callback object
 * whose methods turn SDK results into IDispatcherCb codes. login, buy and exit store their cb in a
 * field before starting the SDK action, so that callback can answer the right caller later, and
 * init therefore has to run before any of them. Role data and the activity lifecycle events
 * overridden here are passed straight on to the SDK.
 */
package prj.chameleon.tianxing;

import android.app.Activity;
import android.content.Intent;

import com.zenrotor.huounion.sdk.HuoUnionHelper;
import com.zenrotor.huounion.sdk.domain.pojo.UserToken;
import com.zenrotor.huounion.sdk.pay.HuoUnionPay;
import com.zenrotor.huounion.sdk.pay.Order;
import com.zenrotor.huounion.sdk.plugin.IHuoUnionSDKCallback;
import com.zenrotor.huounion.sdk.user.HuoUnionUser;
import com.zenrotor.huounion.sdk.user.HuoUnionUserInfo;
import com.ijunhai.sdk.common.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import prj.chameleon.channelapi.IAccountActionListener;
import prj.chameleon.channelapi.IDispatcherCb;
import prj.chameleon.channelapi.SingleSDK;
import prj.chameleon.entity.PayParam;
import prj.chameleon.entity.UserInfo;
import prj.chameleon.entity.UserUploadParam;
import prj.chameleon.util.JsonMaker;

public class TianxingChannelAPI extends SingleSDK {
    /**
     * Each of these three cb fields is replaced on every call to login, exit or buy and is read
     * only from the SDK callback, so only the newest cb of each kind is answered.
     */
    private IDispatcherCb loginCb;
    private IDispatcherCb exitCb;
    private IDispatcherCb payCb;
    private IHuoUnionSDKCallback callback;
    private String TAG = "TianXing - ";
    /**
     * Overwritten on every uploadUserData call, so these keep the last reported server name and
     * role level.
     */
    private String serverName;
    private int roleLevel;

    @Override
    public void init(Activity activity, boolean isLandscape, IDispatcherCb cb) {
        Log.d("TianXing初始化");
        // The callback is the single place SDK results come back, and it reads the cb fields set
        // by login, buy and exit.
        callback = new IHuoUnionSDKCallback() {

            @Override
            public void submitRoleEventResult(int type, String info) {}


            @Override
            public void onInitResult(int code, String msg) {
                Log.d("TianXing初始化" + " msg = " + msg);
                // Code 1 reports 0 to cb. Any other code reports 1, an init failure.
                if (code == 1) {
                    Log.d("TianXing初始化" + " success");
                    cb.onFinished(0, null);
                } else {
                    cb.onFinished(1, null);
                }

            }

            @Override
            public void onLogoutFinished(int code) {
                Log.d(TAG + "SDK注销成功！");
                // An SDK-side logout is reported through the account listener held by the base
                // class, not through a dispatcher cb.
                accountActionListener.onAccountLogout();
            }

            @Override
            public void onPaySuccess() {
                Log.d(TAG + "SDK支付成功，请在游戏内发货！");
                // Pay success maps to 0, and every failure maps to 11 whatever the SDK's code or
                // message.
                payCb.onFinished(0, null);
            }

            @Override
            public void onPayFail(int code, String msg) {
                Log.d(TAG + "SDK支付失败！ " + msg);
                payCb.onFinished(11, null);
            }

            @Override
            public void onLoginSuccess(UserToken userToken) {
                Log.d(TAG + "SDK登录成功：\nuid：" + userToken.cp_mem_id);
                // The uid comes from cp_mem_id, the session id from cp_user_token, and the name is
                // the fixed string uname.
                UserInfo userInfo = new UserInfo();
                userInfo.uid = userToken.cp_mem_id;
                userInfo.name = "uname";
                userInfo.sessionID = userToken.cp_user_token;
                // Builds the login response with the channel id inherited from the base class and
                // hands it with code 0 to the cb stored by login.
                JSONObject loginRet = JsonMaker.makeLoginResponse(userInfo.uid, userInfo.name, userInfo.sessionID, mChannelId, false, "");
                loginCb.onFinished(0, loginRet);
            }

            @Override
            public void onLoginFail(int code, String msg) {
                Log.d(TAG + "SDK失败！ " + msg);
                // Every login failure maps to 4, and the SDK's code and message only reach the
                // log.
                loginCb.onFinished(4, null);
            }

            @Override
            public void onExitGameResult(int result) {
                Log.d(TAG, "onExitGameResult is " + result);
                // Result 1 is forwarded to exitCb as code 25 with a JSON body, -1 makes the SDK
                // show its own exit UI, and any other value leaves exitCb unanswered.
                switch (result) {
                    case 1:
                        Log.d(TAG + "SDK退出成功！");
                        JSONObject json = new JSONObject();
                        try {
                            json.put("msg", "退出游戏");
                            json.put("content", 32);
                            json.put("extra", "");
                            exitCb.onFinished(25, json);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case -1:
                        HuoUnionHelper.getInstance().showDefaultExitUI();
                        break;
                }
            }
        };
        // The orientation passed on is taken from config.landscape, the base class setting.
        HuoUnionHelper.getInstance().init(activity, callback, config.landscape);
    }

    @Override
    public void login(Activity activity, IDispatcherCb cb, IAccountActionListener listener) {
        Log.d("TianXing login");
        super.login(activity, cb, listener);

        // Stored before the SDK login starts, so onLoginSuccess or onLoginFail can reply to this
        // caller.
        loginCb = cb;
        // 发起登录
        HuoUnionUser.getInstance().login();

    }

    @Override
    public void buy(Activity activity, PayParam payParam, IDispatcherCb cb) {
        super.buy(activity, payParam, cb);
        Log.d("TianXing开始支付");
        payCb = cb;
        // Integer division drops any remainder: a real pay amount of 650 becomes 6, and anything
        // under 100 becomes 0.
        int money = payParam.getRealPayMoney() / 100;// 人民币为单位，单位为元
        String describe = payParam.getPayInfo();
        String orderID = payParam.getOrderId();
        String productID = payParam.getProductID();

        Order order = new Order();
        order.setCpOrderId(orderID);// 订单号
        order.setCurrency("CNY");// 人民币为单位
        order.setProductPrice(money);
        order.setProductName(describe);
        // The game order id is sent both as the order id and as the ext field, and the payment
        // covers one unit of the product.
        order.setExt(orderID);
        order.setProductCnt(1);// 道具数量
        order.setIsStandard(2);
        order.setProductDesc(describe);// 商品描述
        order.setProductId(productID);
        // The outcome arrives later through onPaySuccess or onPayFail, which answer the stored
        // payCb.
        HuoUnionPay.getInstance().pay(order);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.d("TianXing onActivityResult");
        super.onActivityResult(activity, requestCode, resultCode, data);
        // Each lifecycle hook here calls the base class first and then forwards the same arguments
        // to the SDK helper.
        HuoUnionHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRestart(Activity activity) {
        Log.d("TianXing onRestart");
        super.onRestart(activity);
        HuoUnionHelper.getInstance().onRestart();
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        Log.d("TianXing onRequestPermissionsResult");
        super.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
        HuoUnionHelper.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void uploadUserData(Activity activity, UserUploadParam userUploadParam) {
        super.uploadUserData(activity, userUploadParam);
        Log.d("TianXing uploadUserData");
        int type = userUploadParam.getActionType();
        String serverId = userUploadParam.getServerId();
        serverName = userUploadParam.getServerName();
        String roleId = userUploadParam.getRoleId();
        String roleName = userUploadParam.getRoleName();
        roleLevel = userUploadParam.getRoleLevel();
        int roleVip = userUploadParam.getVipLevel();
        long roleCreatetime = userUploadParam.getRoleCreateTime();


        HuoUnionUserInfo huounionUserInfo = new HuoUnionUserInfo();
        huounionUserInfo.setServerId(serverId);
        huounionUserInfo.setServerName(serverName);
        // The role creation time is sent as the online time.
        huounionUserInfo.setOnlineTime(roleCreatetime);
        huounionUserInfo.setRoleId(roleId);
        huounionUserInfo.setRoleName(roleName);
        huounionUserInfo.setRoleLevel(roleLevel);
        huounionUserInfo.setRoleVip(roleVip);
        // Action types 1, 2 and 3 are sent as events carrying the same number as a string, while
        // any other type builds the info but never submits it.
        switch (type) {
            case 1:
                huounionUserInfo.setEvent("1");
                HuoUnionUser.getInstance().submitRoleEvent(huounionUserInfo);
                break;
            case 2:
                huounionUserInfo.setEvent("2");
                HuoUnionUser.getInstance().submitRoleEvent(huounionUserInfo);
                break;
            case 3:
                huounionUserInfo.setEvent("3");
                HuoUnionUser.getInstance().submitRoleEvent(huounionUserInfo);
                break;
            default:
                break;
        }
    }

    @Override
    public void logout(Activity activity, IDispatcherCb cb) {
        Log.d("TianXing logout");
        // Answers 22 at once without calling the SDK, and an SDK-side logout instead arrives
        // through onLogoutFinished and the account listener.
        cb.onFinished(22, null);
    }

    @Override
    public void exit(Activity activity, IDispatcherCb cb) {
        Log.d("TianXing exit");
        // Stored first because the exit outcome only arrives later through onExitGameResult.
        exitCb = cb;
        HuoUnionHelper.getInstance().exitGame();
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        Log.d("TianXing onNewIntent");
        super.onNewIntent(activity, intent);
        HuoUnionHelper.getInstance().onNewIntent(intent);
    }

}
