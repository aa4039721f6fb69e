/*
 * Send mode name constant for broadcast delivery; holds "BroadcastMode".
 */
package selbetix.rpc.sendmode;

/**
 * 广播型模式
 *
 */
public class BroadcastMode {
    public static final String MODE = "BroadcastMode";
}
