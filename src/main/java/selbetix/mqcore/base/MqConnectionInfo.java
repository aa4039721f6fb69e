/*
 * Value key for MQ connection settings: two instances with the same ip, port and send mode are
 * equal and hash alike, so they can share one entry in a hash map.
 */
package selbetix.mqcore.base;

import java.util.Objects;

/**
 * MQ 的连接参数 相同的参数共用一个连接工厂
 *
 */
public class MqConnectionInfo {
    final String ip;
    final int port;
    final boolean synFlag;

    /**
     * @param ip      MQ 地址
     * @param port    MQ 端口
     * @param synFlag 是否同步发送
     */
    public MqConnectionInfo(String ip, int port, boolean synFlag) {
        this.ip = ip;
        this.port = port;
        this.synFlag = synFlag;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MqConnectionInfo)) {
            return false;
        }
        MqConnectionInfo other = (MqConnectionInfo) o;
        // ip is compared with Objects.equals, so two null ips count as equal; the fields are
        // final, which keeps the hash stable while used as a key.
        return port == other.port && synFlag == other.synFlag && Objects.equals(ip, other.ip);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ip, port, synFlag);
    }
}
