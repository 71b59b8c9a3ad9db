/*
 * Lets an adapter tell the game that its account was logged out.
 */
package prj.chameleon.channelapi;

public interface IAccountActionListener {
    void onAccountLogout();
}
