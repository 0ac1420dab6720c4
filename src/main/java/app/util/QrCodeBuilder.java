package app.util;

/**
 * The text a member's QR code carries: the user's own card number, or the linked member id.
 */
public class QrCodeBuilder {

    public static final QrCodeBuilder instance = new QrCodeBuilder();

    public static final Companion Companion = new Companion();

    /**
     * With ownCard the card number, otherwise the linked member id; a missing value gives "".
     */
    public String build(boolean ownCard, String cardNo, String memberId) {
        String content = ownCard ? cardNo : memberId;
        return content == null ? "" : content;
    }

    /** Static-style access to the same content, as callers written against a companion use. */
    public static final class Companion {

        public String buildQrContent(boolean ownCard, String cardNo, String memberId) {
            return instance.build(ownCard, cardNo, memberId);
        }

        public String getQrcodeContent(boolean ownCard, String cardNo, String memberId) {
            return instance.build(ownCard, cardNo, memberId);
        }
    }
}
