/*
 * Holds a signed-in user's id, name and session id.
 */
package prj.chameleon.entity;

public class UserInfo {
    public String uid;
    public String name;
    public String sessionID;
}
