/*
 * Type tag string for data-sync messages, matched against IContent.getType.
 */
package selbetix.rpc.contenttype;

/**
 * 数据同步型消息类型
 */
public class DBSyncType {
    public static final String TYPE = "DBSyncType";
}
