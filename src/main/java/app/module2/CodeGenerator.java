/*
 * Encodes a pickup code into a channel-prefixed 16-digit string and checks such strings.
 * generateCode derives a time-based OTP from the key, channel and current local time. mixIdAndTime
 * hides the two-digit second inside the padded id at a position set by the OTP's last digit.
 * buildRandomNumber then appends the OTP and XORs the 16 digits with CodeConstants.xorMask.
 * verifyCode undoes the XOR, reads the second and OTP back out, and retries the OTP over
 * CodeConstants.timeOffsets.
 */
package app.module2;

import com.df.framework.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import pickupcode.CodeConstants;

import ui.widget.Quad;

public class CodeGenerator {

    public static String generateCode(String channel, Long pickupCode, String key) {
        StringBuilder sb = new StringBuilder();
        sb.append("channel:").append(channel).append(", optToken:").append(key);

        Calendar calendar = Calendar.getInstance();

        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        // Local time as a 14-digit yyyyMMddHHmmss number, the OTP's timestamp input; verifyCode
        // rebuilds it the same way.
        Long currentTime = Long.valueOf(format.format(calendar.getTime()));
        int second = calendar.get(Calendar.SECOND);
        int otp = OtpGenerator.generateOtp(key + channel, currentTime);
        sb = new StringBuilder();
        sb.append("currentTime:").append(currentTime).append(",secondInMinute:").append(second).append(", otp:").append(otp);

        // Forces the OTP into 2000–2999: 437 pads to "0437", loses its first digit and becomes
        // 2437; verifyCode applies the same step before comparing.
        String finallyOtpStr = "2" + (String.format("%04d", otp)).substring(1);
        int finallyOtp = Integer.valueOf(finallyOtpStr);
        sb = new StringBuilder();
        sb.append("finally opt:").append(finallyOtp);

        // buildRandomNumber reads the OTP from the Quad's step and the second from its end.
        Quad quad = new Quad(channel, pickupCode, (long) finallyOtp, (long) second);
        StringBuilder result = new StringBuilder();
        result.append(String.format("%s", channel));
        result.append(String.format("%016d", buildRandomNumber(quad)));

        sb = new StringBuilder();
        sb.append("[generateCode] currentTime:").append(currentTime).append(", otp:").append(finallyOtp).append(", result:").append(result.toString());

        return result.toString();
    }

    /**
     * 将取货码和秒数混合在一起，生成取货码数字
     */
    public static Long buildRandomNumber(Quad quad) {
        // 将取货码和秒 使用otpCode的10位取模截取拼接
        String originalNumber = String.format("%012d%04d", mixIdAndTime(quad.getStart(), quad.getEnd(), quad.getStep()), quad.getStep());
        // originalNumber is the 12 mixed digits followed by the 4-digit OTP. Its final digit is
        // therefore the OTP's final digit, the same one used as the insert position, which
        // verifyCode reads back.
        Long numberLong = new Long(originalNumber.trim());

        StringBuilder sb = new StringBuilder();
        sb.append("original code number:").append(numberLong);

        // 异或处理
        Long randomNumber = numberLong ^ CodeConstants.xorMask;

        if (String.valueOf(randomNumber).length() > 16) {
            randomNumber = buildRandomNumber(quad);
        }


        sb = new StringBuilder();
        sb.append("return randomNumber:").append(randomNumber);
        return randomNumber;
    }

    public static Long mixIdAndTime(Long id, Long second, Long otpCode) {
        StringBuilder sb = new StringBuilder();
        sb.append("mixIdSecond id:").append(id).append(",second:").append(second).append(",otp:").append(otpCode);

        // Example: otp 2435 gives mod10 5, so id 1234567890 and second 7 become "12345" + "07" +
        // "67890" = 123450767890.
        int mod10 = otpCode.intValue() % 10;
        String idString = String.format("%010d", id);
        String secondString = String.format("%02d", second);
        String id_begin = idString.substring(0, mod10);
        Long id_suffix = Long.valueOf(idString.substring(mod10));

        // Re-pads the tail, since Long.valueOf drops its leading zeros.
        String id_suffix_string = String.format("%0" + (10 - mod10) + "d", id_suffix);
        String result = id_begin + secondString + id_suffix_string;

        Long mixNumber = Long.valueOf(result.trim());

        sb = new StringBuilder();
        sb.append("mixIdSecond return:").append(mixNumber);

        return mixNumber;
    }

    /**
     * 验证取货码的合法性。
     */
    public static boolean verifyCode(String pickupCode, String key) {
        // Assumes a two-character channel prefix; key + channelCode matches generateCode's key +
        // channel only when the channel is exactly those two characters.
        String channelCode = pickupCode.substring(0, 2);
        String randomPickupCode = pickupCode.substring(2);

        Long codeNumber = new Long(randomPickupCode.trim());
        codeNumber = codeNumber ^ CodeConstants.xorMask;
        String originNumberString = String.format("%016d", codeNumber);

        // The last decoded digit is the insert offset, so the second sits at positions offset and
        // offset+1 of the first 12 digits, and the OTP is the last four.
        int otpBitOffset = Integer.valueOf(originNumberString.substring(originNumberString.length() - 1, originNumberString.length()));
        String processedId = originNumberString.substring(0, 12);
        String processedTime = processedId.substring(otpBitOffset, otpBitOffset + 2);
        String otpString = originNumberString.substring(12, 16);

        Calendar calendar = Calendar.getInstance();
        // Only the second is replaced, and the rest comes from the current local time. The code
        // passes only if one timeOffsets shift reproduces the timestamp generateCode used.
        calendar.set(Calendar.SECOND, Integer.valueOf(processedTime));
        Date date;
        Long currentTime;
        for (int offset : CodeConstants.timeOffsets) {

            date = DateUtil.offsetDate(calendar.getTime(), offset);
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
            currentTime = Long.valueOf(format.format(date));
            int otp = OtpGenerator.generateOtp(key + channelCode, currentTime);
            otp = Integer.valueOf("2" + (String.format("%04d", otp)).substring(1));
            if (otp == Integer.valueOf(otpString).intValue()) {
                return true;
            }
        }

        return false;
    }
}
