package trade;

import java.io.Serializable;

/**
 * The result of a card payment as the trade record reports it: its status code and message.
 */
public class TradeRecordResult implements Serializable {
    public String status;
    public String message;
}
