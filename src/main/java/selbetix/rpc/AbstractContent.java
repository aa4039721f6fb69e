/*
 * Holds the content, sender and receiver strings behind the IContent getters and setters; the
 * class is abstract, so each message type is a concrete subclass.
 */
package selbetix.rpc;

/**
 * 消息体的基类 保存消息内容、发送方和接收方 消息类型由各消息体给出
 *
 */
public abstract class AbstractContent implements IContent {
    /**
     * All three fields stay null until their setters are called.
     */
    private String content;
    private String sender;
    private String receiver;

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getSender() {
        return sender;
    }

    @Override
    public String getReceiver() {
        return receiver;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void setSender(String sender) {
        this.sender = sender;
    }

    @Override
    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }
}
