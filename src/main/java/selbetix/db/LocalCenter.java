/*
 * Holds one row of the local_center table: the center's own id, ip and name, plus the address of
 * its sync server. LocalCenterDao fills it by matching column aliases to these property names, so
 * renaming a setter breaks that mapping.
 */
package selbetix.db;

/**
 * Class for buffer information of the local center and its sync server
 */
public class LocalCenter {
    private String id;
    private String ip;
    private String name;
    /**
     * These three sync server fields come from the sync_server_ip, sync_server_port and
     * sync_server_post_address columns through the aliases in LocalCenterDao's select.
     */
    private String syncServerIP;
    private int syncServerPort;
    private String syncServerPostAddress;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSyncServerIP() {
        return syncServerIP;
    }

    public void setSyncServerIP(String syncServerIP) {
        this.syncServerIP = syncServerIP;
    }

    public int getSyncServerPort() {
        return syncServerPort;
    }

    public void setSyncServerPort(int syncServerPort) {
        this.syncServerPort = syncServerPort;
    }

    public String getSyncServerPostAddress() {
        return syncServerPostAddress;
    }

    public void setSyncServerPostAddress(String syncServerPostAddress) {
        this.syncServerPostAddress = syncServerPostAddress;
    }
}
