/*
 * Type tag string for register messages, matched against IContent.getType.
 */
package selbetix.rpc.contenttype.base;

/**
 * 注册型消息类型
 *
 */
public class RegisterType {
    public static final String TYPE = "RegisterType";
}
