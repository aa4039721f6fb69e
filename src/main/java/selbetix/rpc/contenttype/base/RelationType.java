package selbetix.rpc.contenttype.base;

/**
 * 消息类型为 关联 型消息
 *
 */
public class RelationType {
    /**
     * RelationContent.getType() returns this value, so editing it changes what that content
     * reports.
     */
    public static final String TYPE = "RelationType";
}
