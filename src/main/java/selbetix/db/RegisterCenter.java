/*
 * Holds one registration record of another center as a plain mutable bean, which DbManager reads
 * and writes through the register tables.
 */
package selbetix.db;

import java.sql.Timestamp;

/**
 * Class for buffer register information of another server
 */
public class RegisterCenter {
    private String centerID;
    private String centerIP;
    private String channelName;
    /**
     * DbManager.coverRegisterCenters compares this value between an incoming and a stored record
     * with the same centerID and replaces the stored one only when the incoming time is strictly
     * later, so it must not be null there.
     */
    private Timestamp registerTime;
    private String serverID;
    /**
     * DbManager passes a syncID separately to the insert and update calls alongside the record.
     */
    private String syncID;

    public String getCenterID() {
        return centerID;
    }

    public void setCenterID(String centerID) {
        this.centerID = centerID;
    }

    public String getCenterIP() {
        return centerIP;
    }

    public void setCenterIP(String centerIP) {
        this.centerIP = centerIP;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public Timestamp getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(Timestamp registerTime) {
        this.registerTime = registerTime;
    }

    public String getSyncID() {
        return syncID;
    }

    public void setSyncID(String syncID) {
        this.syncID = syncID;
    }

    public String getServerID() {
        return serverID;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }


}
