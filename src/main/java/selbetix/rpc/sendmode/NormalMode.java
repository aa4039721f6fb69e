/*
 * Send mode name constant for ordinary delivery; holds "NormalMode".
 */
package selbetix.rpc.sendmode;

/**
 * 普通模式
 *
 */
public class NormalMode {
    public static final String MODE = "NormalMode";
}
