package com.zenrotor.huounion.sdk.user;

/** A stand-in for the HuoUnion SDK. */
public class HuoUnionUserInfo {
    public String serverId, serverName, roleId, roleName, event;
    public long onlineTime;
    public int roleLevel, roleVip;

    public void setServerId(String serverId) { this.serverId = serverId; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public void setOnlineTime(long onlineTime) { this.onlineTime = onlineTime; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public void setRoleLevel(int roleLevel) { this.roleLevel = roleLevel; }
    public void setRoleVip(int roleVip) { this.roleVip = roleVip; }
    public void setEvent(String event) { this.event = event; }

    @Override
    public String toString() {
        return event + ": " + serverId + " " + serverName + " " + roleId + " " + roleName + " " + roleLevel + " "
                + roleVip + " " + onlineTime;
    }
}
