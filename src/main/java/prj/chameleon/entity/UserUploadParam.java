/*
 * Holds the role data the game reports to the channel: the kind of event, the server, and the
 * role's id, name, level, VIP level and creation time.
 */
package prj.chameleon.entity;

public class UserUploadParam {
    /**
     * TianxingChannelAPITest expects only types 1 to 3 to be submitted to the SDK.
     */
    public int actionType;
    public String serverId;
    public String serverName;
    public String roleId;
    public String roleName;
    public int roleLevel;
    public int vipLevel;
    public long roleCreateTime;

    public int getActionType() { return actionType; }
    public String getServerId() { return serverId; }
    public String getServerName() { return serverName; }
    public String getRoleId() { return roleId; }
    public String getRoleName() { return roleName; }
    public int getRoleLevel() { return roleLevel; }
    public int getVipLevel() { return vipLevel; }
    public long getRoleCreateTime() { return roleCreateTime; }
}
