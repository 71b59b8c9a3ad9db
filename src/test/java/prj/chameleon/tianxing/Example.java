/*
 * Runs a game's whole session against the Tianxing adapter under Robolectric and only prints what
 * comes back, asserting nothing. It configures channel 1001 before init, as SingleSDK requires. It
 * then logs in, pays, reports a role, exits through the confirm dialog and logs out, sending every
 * callback and log line to standard output.
 */
package prj.chameleon.tianxing;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import prj.chameleon.channelapi.ChannelConfig;
import prj.chameleon.channelapi.IDispatcherCb;
import prj.chameleon.entity.PayParam;
import prj.chameleon.entity.UserUploadParam;

/** Does a game's part and prints what comes back; no test. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        // Log output, including the JunHai and SDK tags, is sent to the console.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IDispatcherCb cb = (code, data) -> System.out.println("GAME got " + code + " " + data);
        TianxingChannelAPI api = new TianxingChannelAPI();
        ChannelConfig config = new ChannelConfig();
        config.landscape = true;
        api.configure("1001", config);

        api.init(activity, true, cb);
        api.login(activity, cb, () -> System.out.println("GAME account logged out"));

        PayParam payParam = new PayParam();
        payParam.orderId = "order-1";
        // 600 fen; productId and payInfo stay null.
        payParam.realPayMoney = 600;
        api.buy(activity, payParam, cb);

        UserUploadParam role = new UserUploadParam();
        // Type 1 lies in the 1 to 3 range that the tests expect to be submitted to the SDK.
        role.actionType = 1;
        role.serverId = "s1";
        role.roleName = "Hero";
        api.uploadUserData(activity, role);

        // Exit waits on a dialog, and the exit result arrives only after its confirm button is
        // clicked and the main looper is idled.
        api.exit(activity, cb);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        api.logout(activity, cb);
        api.onNewIntent(activity, new Intent("example"));
    }
}
