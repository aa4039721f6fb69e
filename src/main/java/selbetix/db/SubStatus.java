/*
 * Holds one row of sub_apply, a request from a subordinate server to the local center; SubApplyDao
 * fills it by alias-to-property matching and writes all four fields back on insert.
 */
package selbetix.db;

import java.sql.Timestamp;

/**
 * Class for buffer an application of a subordinate server to the local center
 */
public class SubStatus {
    private String serverID;
    private String serverIP;
    /**
     * SubApplyDao.update finds a request by server id together with this exact apply time, so both
     * must be kept as stored.
     */
    private Timestamp applyTime;
    private int status;

    public String getServerID() {
        return serverID;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public String getServerIP() {
        return serverIP;
    }

    public void setServerIP(String serverIP) {
        this.serverIP = serverIP;
    }

    public Timestamp getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(Timestamp applyTime) {
        this.applyTime = applyTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
