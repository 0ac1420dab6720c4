/*
 * Provides geometry helpers for hit-testing and angles on a lock pattern grid, plus two ways to
 * turn a drawn pattern into a stored form for comparison. The pattern is reduced to its cell
 * indices in order. hashPattern gives a SHA-1 digest of those indices as bytes, and
 * patternToString joins them as text and passes the text to EncoderV1. The two match methods
 * recompute the chosen form and compare it with a saved value.
 */
package app.util2;

import android.text.TextUtils;

import com.df.module.mine.view.LockPatternView;

import security.EncoderV1;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

public class PatternUtils {

    /**
     * 判断点是否在圆内
     */
    public static boolean isInCircle(float x, float y, float radius, float circleX, float circleY, float offset) {
        // Shifts the point by offset on both axes before measuring; a point exactly on the rim
        // counts as outside.
        return Math.sqrt((x - circleX + offset) * (x - circleX + offset)
                + (y - circleY + offset) * (y - circleY + offset)) < radius;
    }

    /**
     * 手势字符串与之前绘制的手势是否一致
     */
    public static boolean matchesPatternString(List<LockPatternView.Cell> pattern, String patternStr) {
        // A null pattern returns false before TextUtils.equals, which would treat two nulls as
        // equal.
        return pattern != null && TextUtils.equals(patternToString(pattern), patternStr);
    }

    /**
     * 手势的hash与之前绘制的手势是否一致
     *
     * @return 一致返回true
     */
    public static boolean matchesPatternHash(List<LockPatternView.Cell> pattern, byte[] patternHash) {
        return pattern != null && patternHash != null
                && Arrays.equals(patternHash, hashPattern(pattern));
    }

    /**
     * 已知cos，求角（角度）
     */
    public static float angleFromX(float x, float y, float centerX, float centerY, float radius) {
        float cos = (centerX - x) / radius;
        // acos yields 0 to 180 degrees: x = centerX - radius gives 0 and x = centerX gives 90,
        // while a point more than radius away on this axis gives NaN.
        return (float) Math.toDegrees(Math.acos(cos));
    }

    /**
     * 已知cos，求角（角度）
     */
    public static float angleFromY(float x, float y, float centerX, float centerY, float radius) {
        float cos = (centerY - y) / radius;
        return (float) Math.toDegrees(Math.acos(cos));
    }

    /**
     * 求两点连线的距离
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        float x = (x2 - x1);
        float y = (y2 - y1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * 手势转成字节数组并做SHA-1摘要，不支持SHA-1时返回原字节数组
     */
    public static byte[] hashPattern(List<LockPatternView.Cell> pattern) {
        if (pattern == null) {
            return null;
        }

        final int patternSize = pattern.size();

        byte[] res = new byte[patternSize];
        for (int i = 0; i < patternSize; i++) {
            res[i] = (byte) pattern.get(i).getIndex();
        }
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            // The digest is always 20 bytes, whatever the pattern length; if SHA-1 is unavailable,
            // the raw index bytes are returned instead.
            return md.digest(res);
        } catch (NoSuchAlgorithmException nsa) {
            nsa.printStackTrace();
        }
        return res;
    }

    /**
     * 手势转成字符串并加密
     */
    public static String patternToString(List<LockPatternView.Cell> pattern) {
        if (pattern == null) {
            return null;
        }

        final int patternSize = pattern.size();

        StringBuilder res = new StringBuilder();
        for (int i = 0; i < patternSize; i++) {
            // Indices are joined with no separator, so cells 0, 4 and 8 give "048" before
            // encoding.
            res.append(pattern.get(i).getIndex());
        }
        return EncoderV1.encode(res.toString().trim());
    }
}
