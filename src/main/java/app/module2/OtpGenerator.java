/*
 * Turns a token and a numeric timestamp into a code of up to four digits using HMAC-SHA1 and
 * dynamic truncation, returning 0 if the MAC cannot be set up.
 */
package app.module2;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class OtpGenerator {
    public static final String HMAC_ALGORITHM = "HmacSHA1";

    // Generates the OTP value for the given timestamp
    public static int generateOtp(String token, long timeStamp) {

        StringBuilder sb = new StringBuilder();
        sb.append("token:").append(token).append(",time:").append(timeStamp);

        int result = 0;

        // Uses the platform default charset, so the same token must encode identically wherever
        // codes are generated and checked.
        byte[] key = token.getBytes();

        byte[] data = new byte[8];
        long value = timeStamp;
        // Writes the timestamp big-endian: data[7] gets the lowest byte.
        for (int i = 8; i-- > 0; value >>>= 8) {
            data[i] = (byte) value;
        }

        SecretKeySpec signingKey = new SecretKeySpec(key, HMAC_ALGORITHM);
        try {
            Mac mac = Mac.getInstance(HMAC_ALGORITHM);
            mac.init(signingKey);
            byte[] hmac = mac.doFinal(data);

            // The last byte's low nibble picks offset 0–15, and the four bytes read from there
            // stay inside SHA-1's 20-byte output.
            int offset = hmac[hmac.length - 1] & 0xF;

            long truncatedHash = 0;
            for (int i = 0; i < 4; ++i) {
                truncatedHash <<= 8;
                truncatedHash |= (hmac[offset + i] & 0xFF);
            }
            truncatedHash &= 0x7FFFFFFF;

            // Example: 1234567890 keeps 7890, so results span 0–9999.
            truncatedHash %= 10000;

            sb = new StringBuilder();
            sb.append("truncatedHash:").append(truncatedHash);
            return (int) truncatedHash;
        } catch (NoSuchAlgorithmException|InvalidKeyException ex) {
            sb = new StringBuilder();
            sb.append("Exception:").append(ex.getMessage());
        }
        return result;
    }
}
