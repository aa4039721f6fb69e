/*
 * Builds ActiveMQ connection factories on demand and reuses them, one per MqConnectionInfo. Each
 * factory connects through a failover URL to the given ip and port. It uses synchronous or
 * asynchronous send and dispatch according to synFlag, and carries a redelivery policy with no
 * retry limit. The method is package-private, so callers in this package reuse the cached factory
 * for equal connection parameters.
 */
package selbetix.mqcore.base;

import selbetix.util.Log4jUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.jms.ConnectionFactory;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.RedeliveryPolicy;

/**
 * MQ 的 ConnectionFactory factory
 *
 */
public class MqConnectionFactory {
    /**
     * The cache is keyed by MqConnectionInfo through its equals and hashCode, so equal parameters
     * share one factory.
     */
    private static Map<MqConnectionInfo, ConnectionFactory> map = new ConcurrentHashMap<MqConnectionInfo, ConnectionFactory>();

    /**
     * 根据发送参数获取相应的发送工厂
     *
     * @param info 连接参数
     * @return 对应的连接工厂
     */
    static ConnectionFactory getConnectionFactory(MqConnectionInfo info) {
        ConnectionFactory factory = map.get(info);
        if (factory == null) {
            String connStr = String.format("failover:(tcp://%s:%d)?initialReconnectDelay=3000&maxReconnectAttempts=-1", info.ip, info.port);
            Log4jUtil.info(MqConnectionFactory.class, "connStr :" + connStr);
            ActiveMQConnectionFactory connFactory = new ActiveMQConnectionFactory(connStr);
            // synFlag true makes sends block and broker dispatch synchronous; false enables both
            // async paths.
            if (info.synFlag) {
                connFactory.setUseAsyncSend(false);
                connFactory.setDispatchAsync(false);
            } else {
                connFactory.setUseAsyncSend(true);
                connFactory.setDispatchAsync(true);
            }
            // Unlimited redeliveries with exponential backoff, with each delay capped at 10000 ms.
            RedeliveryPolicy policy = new RedeliveryPolicy();
            policy.setMaximumRedeliveries(-1);
            policy.setMaximumRedeliveryDelay(10000);
            policy.setUseExponentialBackOff(true);
            connFactory.setRedeliveryPolicy(policy);
            factory = connFactory;

            map.put(info, factory);
        }

        return factory;
    }
}
