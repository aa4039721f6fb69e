package selbetix.rpc;

/**
 * 待处理的消息(交给 IReciveHandler 处理)
 *
 */
public class Mail {
}
