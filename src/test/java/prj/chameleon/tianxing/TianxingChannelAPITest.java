/*
 * Checks the Tianxing adapter under Robolectric against the HuoUnion SDK classes on the test
 * classpath. setUp configures channel 42 with a landscape config and runs init. Each test then
 * drives one adapter call and, where needed, feeds SDK results by hand through sdk.callback, the
 * callback that init gave the shared HuoUnionHelper. Reports to the game collect in codes and
 * data, so each test checks the exact order of result codes and the last JSON.
 */
package prj.chameleon.tianxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.zenrotor.huounion.sdk.HuoUnionHelper;
import com.zenrotor.huounion.sdk.domain.pojo.UserToken;
import com.zenrotor.huounion.sdk.pay.HuoUnionPay;
import com.zenrotor.huounion.sdk.pay.Order;
import com.zenrotor.huounion.sdk.user.HuoUnionUser;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import prj.chameleon.channelapi.ChannelConfig;
import prj.chameleon.channelapi.IDispatcherCb;
import prj.chameleon.entity.PayParam;
import prj.chameleon.entity.UserUploadParam;

@RunWith(RobolectricTestRunner.class)
public class TianxingChannelAPITest {
    private final List<Integer> codes = new ArrayList<>();
    /**
     * Init reports go here, kept apart so that setUp's report never shows up in codes.
     */
    private final List<Integer> initCodes = new ArrayList<>();
    private JSONObject data;
    private final IDispatcherCb cb = (code, json) -> { codes.add(code); data = json; };
    private int logouts;
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final TianxingChannelAPI api = new TianxingChannelAPI();
    /**
     * This is the same singleton the adapter uses, so its fields show what the adapter passed in.
     */
    private final HuoUnionHelper sdk = HuoUnionHelper.getInstance();

    @Before
    public void setUp() {
        ChannelConfig config = new ChannelConfig();
        config.landscape = true;
        api.configure("42", config);
        // isLandscape is false while config.landscape is true, so a test can tell which of the two
        // reaches the SDK.
        api.init(activity, false, (code, json) -> initCodes.add(code));
    }

    @Test
    public void initUsesConfigLandscapeAndReportsFailureAs1() {
        // setUp's init already sent 0, so this failed result must add exactly one report, 1; a
        // sdk.landscape of true means the config's flag was passed on.
        sdk.callback.onInitResult(0, "failed");
        assertEquals(true, sdk.landscape);
        assertEquals(List.of(0, 1), initCodes);
    }

    @Test
    public void loginReportsTheSdkUserAndFailureAs4() throws Exception {
        api.login(activity, cb, null);
        assertEquals("uname 42", data.getString("name") + " " + data.getString("channelId"));
        UserToken token = new UserToken();
        token.cp_mem_id = "m1";
        token.cp_user_token = "t1";
        // The member id becomes uid and the user token becomes sessionId.
        sdk.callback.onLoginSuccess(token);
        assertEquals("m1 t1", data.getString("uid") + " " + data.getString("sessionId"));
        sdk.callback.onLoginFail(-2, "cancelled");
        // The codes are 0 from login itself, 0 from the success fed in and 4 for the failure; the
        // SDK's -2 is not passed through.
        assertEquals(List.of(0, 0, 4), codes);
    }

    @Test
    public void buyPaysTheOrderAndReports11UnpaidOr0Paid() {
        PayParam payParam = new PayParam();
        payParam.orderId = "o1";
        payParam.productId = "p1";
        payParam.payInfo = "gems";
        payParam.realPayMoney = 1999;
        // 1999 fen is expected as price 19, the whole yuan with the 99 fen dropped. orderId fills
        // both cpOrderId and ext, and payInfo fills both productName and productDesc.
        api.buy(activity, payParam, cb);
        Order o = HuoUnionPay.getInstance().order;
        assertEquals("19 CNY 1 2 o1 o1 p1 gems gems", o.productPrice + " " + o.currency + " " + o.productCnt + " "
                + o.isStandard + " " + o.cpOrderId + " " + o.ext + " " + o.productId + " " + o.productName + " " + o.productDesc);
        sdk.callback.onPaySuccess();
        // 11 comes during buy from the unpaid result, then 0 comes for the success fed here.
        assertEquals(List.of(11, 0), codes);
    }

    @Test
    public void uploadUserDataSubmitsEventsForTypes1To3Only() {
        UserUploadParam param = new UserUploadParam();
        param.serverId = "s1";
        param.serverName = "North";
        param.roleId = "r1";
        param.roleName = "Hero";
        param.roleLevel = 7;
        param.vipLevel = 3;
        param.roleCreateTime = 1700000000L;
        HuoUnionUser user = HuoUnionUser.getInstance();
        for (int type = 0; type <= 4; type++) {
            // Cleared on each pass, so a submission from the previous type can't satisfy this one.
            user.roleInfo = null;
            param.actionType = type;
            api.uploadUserData(activity, param);
            // The text follows HuoUnionUserInfo.toString: event is the type number, vipLevel
            // becomes roleVip, and roleCreateTime becomes onlineTime.
            String want = type + ": s1 North r1 Hero 7 3 1700000000";
            assertEquals(type >= 1 && type <= 3 ? want : "null", String.valueOf(user.roleInfo));
        }
    }

    @Test
    public void logoutReports22AndSdkLogoutReachesTheLoginListener() {
        // Login's own reports go to a no-op callback, so codes holds only logout's report.
        api.login(activity, (code, json) -> {}, () -> logouts++);
        api.logout(activity, cb);
        assertEquals(List.of(22), codes);
        sdk.callback.onLogoutFinished(0);
        assertEquals(1, logouts);
    }

    @Test
    public void exitConfirmedInTheDefaultUiReports25() {
        api.exit(activity, cb);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main-thread work queued by the click, so that a posted report is in codes
        // before the assert.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(25), codes);
        assertEquals("{\"msg\":\"退出游戏\",\"content\":32,\"extra\":\"\"}", data.toString());
    }

    @Test
    public void activityEventsReachTheSdk() {
        api.onActivityResult(activity, 1, 0, new Intent());
        api.onRestart(activity);
        api.onRequestPermissionsResult(activity, 2, new String[0], new int[0]);
        api.onNewIntent(activity, new Intent());
        // Each of the four forwarded calls must log exactly once under the SDK's tag.
        assertEquals(4, ShadowLog.getLogsForTag("HuoUnionHelper").size());
    }
}
