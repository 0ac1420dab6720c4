/*
 * Hides a number by XOR-ing it with a shifted constant and appending the random value that chose
 * the shift, from which decode rebuilds the same mask.
 */
package app.util2;

import app.text.StringHelper;
import random.RandomUtils;

/**
 * <b>功能描述：</b>数字加解码<br>
 */
public class NumberCodec {

    /**
     * 加码
     */
    public static String encode(String input_m_code) {
        long codec_not = 99999999999L;
        long input_code_l = Long.valueOf(input_m_code).longValue();
        int card_no_lastTwo = RandomUtils.nextInt(100);
        // Shifts bind tighter than ^, so this is (r ^ (r >> 2)) / 13, which stays between 0 and 9
        // for r below 100; r = 52 gives 57 / 13 = 4.
        int x = (card_no_lastTwo ^ card_no_lastTwo >> 2) / 13;
        StringBuffer sb = new StringBuffer();
        sb.append(String.valueOf(input_code_l ^ codec_not >> x)).append(StringHelper.padLeftWith(
                String.valueOf(card_no_lastTwo), 2, "0"));
        while (sb.length() < 13) {
            sb.insert(0, "0");
        }
        return sb.toString();
    }

    /**
     * 解码，长度不足12位时原样返回
     */
    public static String decode(String num) {
        long codec_not = 99999999999L;
        if (num != null && num.length() >= 12) {
            // The characters after the first 11 are the random value that encode appended.
            int card_no_lastTwo = Integer.valueOf(num.substring(11, num.length())).intValue();
            int y = (card_no_lastTwo ^ card_no_lastTwo >> 2) / 13;
            long aa = Long.valueOf(num.substring(0, 11)).longValue();
            long bb = aa ^ codec_not >> y;
            return String.valueOf(bb);
        } else {
            return num;
        }
    }
}
