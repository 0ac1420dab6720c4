package events;

import com.df.framework.module.event.BaseEvent;

/**
 * Posted when a card bound for payment reported its outcome, so the cashier checks the trade again.
 */
public class PayResultNotifyEvent extends BaseEvent {
}
