/*
 * Holds the MQ address of a sync server; SyncMqDao fills it from local_center's sync_server_*
 * columns and SyncServersDao from the mq_* columns of sync_servers.
 */
package selbetix.db;

/**
 * Class for buffer the mq address of a sync server
 */
public class SyncMq {
    private String ip;
    /**
     * When SyncServersDao reads a NULL mq_port, ResultSet.getInt gives zero here.
     */
    private int port;
    private String postAddress;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getPostAddress() {
        return postAddress;
    }

    public void setPostAddress(String postAddress) {
        this.postAddress = postAddress;
    }
}
