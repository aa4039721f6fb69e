package selbetix.rpc;

/**
 * 消息的参数接口 用于定义和发送方沟通的消息体格式
 * 每个发送发和接收方维持相同的消息体格式
 *
 */
public interface IContent {
    /**
     * 获取消息内容
     *
     * @return 消息内容
     */
    String getContent();

    /**
     * 获取消息发送方的ID
     *
     * @return 消息发送方的ID
     */
    String getSender();

    /**
     * 获取消息接收方的ID
     *
     * @return 消息接收方的ID
     */
    String getReceiver();

    /**
     * 设置消息内容
     *
     * @param content 消息内容
     */
    void setContent(String content);

    /**
     * 设置消息发送方的ID
     *
     * @param sender 消息发送方的ID
     */
    void setSender(String sender);

    /**
     * 设置消息接收方的ID
     *
     * @param receiver 消息接收方的ID
     */
    void setReceiver(String receiver);

    /**
     * 获取当前的消息类型
     *
     * @return 消息类型
     */
    String getType();
}
