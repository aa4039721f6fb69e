package selbetix.client;

import selbetix.rpc.IContent;

/**
 * Only the listener last given to setListener is told; notifyListener reports whether one is set.
 */
public interface IBasicTelecom {
    /**
     * Notify the listener
     *
     * @param content The data which want to send
     * @return Existence of the listener
     */
    boolean notifyListener(IContent content);
    void setListener(IMessageListener messageListener);

    boolean send(String to, IContent content);
}
