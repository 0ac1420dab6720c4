package pickupcode;

/**
 * Constants of the pickup code (app.module2.CodeGenerator): the mask its digits are XORed with, and
 * the offsets (DateUtil.offsetDate steps) tried from the verifying clock when a code is checked.
 * Codes generated with this mask verify only against the same mask.
 */
public class CodeConstants {
    public static final long xorMask = 0x5A5A5A5A5AL;
    public static final int[] timeOffsets = {0, -1, 1};
}
