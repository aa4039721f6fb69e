/*
 * Type tag string for business messages, matched against IContent.getType.
 */
package selbetix.rpc.contenttype;

/**
 * 业务需要的消息类型
 *
 */
public class BusinessType {
    public static final String TYPE = "BusinessType";
}
