package selbetix.client;

import selbetix.rpc.IContent;

/**
 * The listener used to do some actions after receiving response
 */
public interface IMessageListener {
    /**
     * Handle the content and send data according to it
     *
     * @param content The content which is received from server
     * @return True if succeed
     */
    boolean handle(IContent content);
    /**
     * Returns content from the listener itself; no received content is passed in.
     */
    IContent getContentSimple();

}
