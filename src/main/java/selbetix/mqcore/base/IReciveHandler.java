package selbetix.mqcore.base;

import selbetix.rpc.Mail;

/**
 * 消息处理接口(处理器根据此接口进行消息模式的选择 消息处理类必须实现此接口)
 *
 */
public interface IReciveHandler {
    /**
     * 消息处理的抽象方法(此方法根据不同的方法进行重写)
     *
     * @param mail 待处理的消息
     * @return 处理结果
     */
    boolean handler(Mail mail);
}
