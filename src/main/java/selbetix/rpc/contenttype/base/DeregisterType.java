/*
 * Type tag string for deregister messages, matched against IContent.getType.
 */
package selbetix.rpc.contenttype.base;

/**
 * 注销型消息类型
 *
 */
public class DeregisterType {
    public static final String TYPE = "DeregisterType";
}
