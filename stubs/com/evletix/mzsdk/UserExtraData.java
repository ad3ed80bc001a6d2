// Stand-in for MZSDK's role data.
package com.evletix.mzsdk;

public class UserExtraData {
	private final int dataType, serverID, moneyNum;
	private final String roleID, roleName, roleLevel, serverName, vip;

	public UserExtraData(int dataType, String roleID, String roleName, String roleLevel, int serverID, String serverName, int moneyNum, String vip) {
		this.dataType = dataType;
		this.roleID = roleID;
		this.roleName = roleName;
		this.roleLevel = roleLevel;
		this.serverID = serverID;
		this.serverName = serverName;
		this.moneyNum = moneyNum;
		this.vip = vip;
	}

	public int getDataType() { return dataType; }
	public String getRoleID() { return roleID; }
	public String getRoleName() { return roleName; }
	public String getRoleLevel() { return roleLevel; }
	public int getServerID() { return serverID; }
	public String getServerName() { return serverName; }
	public int getMoneyNum() { return moneyNum; }
	public String getVIP() { return vip; }
}
