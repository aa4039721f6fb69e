/*
 * Type tag string for network messages, matched against IContent.getType.
 */
package selbetix.rpc.contenttype.base;

/**
 * 网络型消息类型
 *
 */
public class NetworkType {
    public static final String TYPE = "NetworkType";
}
