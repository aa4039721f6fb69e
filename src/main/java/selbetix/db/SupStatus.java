/*
 * Holds one row of sup_apply, a request from the local center to a superior server; SupApplyDao
 * fills it by alias-to-property matching.
 */
package selbetix.db;

import java.sql.Timestamp;

/**
 * Class for buffer an application of the local center to a superior server
 */
public class SupStatus {
    private String serverID;
    private String serverIP;
    /**
     * SupApplyDao finds rows by this MQ address plus the apply time, not by server id, so serverID
     * and serverIP can be rewritten later through update(SupStatus, Timestamp).
     */
    private String mqIP;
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

    public String getMqIP() {
        return mqIP;
    }

    public void setMqIP(String mqIP) {
        this.mqIP = mqIP;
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
