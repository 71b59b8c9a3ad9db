/*
 * Gives every channel adapter the same set of calls that the game makes, and each adapter passes
 * them to its own SDK. The game calls configure first, which stores the channel id and config for
 * subclasses, and then init. login keeps the game's account listener so that SDK logout events can
 * reach it later, and results go back through IDispatcherCb. Besides configure and login, the
 * non-abstract hooks have empty bodies, so an adapter overrides only what its SDK needs.
 */
package prj.chameleon.channelapi;

import android.app.Activity;
import android.content.Intent;

import prj.chameleon.entity.PayParam;
import prj.chameleon.entity.UserUploadParam;

/** The base of a channel adapter: the game's calls, which each adapter hands to its SDK. */
public abstract class SingleSDK {
    protected String mChannelId;
    protected ChannelConfig config;
    /**
     * Null until login runs, and login may itself be given null.
     */
    protected IAccountActionListener accountActionListener;

    /** Called by the game before init. */
    public void configure(String channelId, ChannelConfig config) {
        mChannelId = channelId;
        this.config = config;
    }

    public abstract void init(Activity activity, boolean isLandscape, IDispatcherCb cb);

    public void login(Activity activity, IDispatcherCb cb, IAccountActionListener listener) {
        // A subclass that overrides login must still call this or set the field, or logout events
        // have no listener.
        accountActionListener = listener;
    }

    public void buy(Activity activity, PayParam payParam, IDispatcherCb cb) {}

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {}

    public void onRestart(Activity activity) {}

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {}

    public void uploadUserData(Activity activity, UserUploadParam userUploadParam) {}

    public abstract void logout(Activity activity, IDispatcherCb cb);

    public abstract void exit(Activity activity, IDispatcherCb cb);

    public void onNewIntent(Activity activity, Intent intent) {}
}
