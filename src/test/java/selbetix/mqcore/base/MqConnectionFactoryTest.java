/*
 * Checks that MqConnectionFactory hands back one cached factory for equal connection info, a
 * separate one when only the sync flag differs, and that the flag true turns asynchronous send
 * off.
 */
package selbetix.mqcore.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.junit.Test;

public class MqConnectionFactoryTest {

    @Test
    public void equalInfoSharesFactoryAndSynFlagPicksSyncSend() {
        ActiveMQConnectionFactory syn = (ActiveMQConnectionFactory) MqConnectionFactory.getConnectionFactory(new MqConnectionInfo("127.0.0.1", 61616, true));
        ActiveMQConnectionFactory asyn = (ActiveMQConnectionFactory) MqConnectionFactory.getConnectionFactory(new MqConnectionInfo("127.0.0.1", 61616, false));
        // A fresh but equal info object must return the very same instance.
        assertSame(syn, MqConnectionFactory.getConnectionFactory(new MqConnectionInfo("127.0.0.1", 61616, true)));
        assertNotSame(syn, asyn);
        assertFalse(syn.isUseAsyncSend());
        assertTrue(asyn.isUseAsyncSend());
    }
}
