/*
 * Holds one row of sync_servers, with the MQ columns grouped into a nested SyncMq that
 * SyncServersDao's row mapper builds.
 */
package selbetix.db;

/**
 * Class for buffer information of a sync server
 */
public class SyncServer {
    private String serverID;
    private String serverIP;
    private String serverName;
    /**
     * Must be set before a SyncServer is passed to SyncServersDao.insert, which reads ip, port and
     * post address from it.
     */
    private SyncMq mq;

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

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public SyncMq getMq() {
        return mq;
    }

    public void setMq(SyncMq mq) {
        this.mq = mq;
    }
}
