/*
 * Converts between byte arrays and 16-bit shorts in little-endian order, low byte first, for
 * single values and for whole arrays.
 */
package app.util;

public class ByteShortUtils {

    public static short[] bytesToShorts(byte[] buff) {
        // Expects an even length. With an odd length the last pass reads buff[i + 1] past the end
        // and throws ArrayIndexOutOfBoundsException.
        short[] shortArray = new short[buff.length / 2];
        byte[] tempBuff = new byte[2];
        int index = 0;

        for (int i = 0; i < buff.length; i += 2) {
            tempBuff[0] = buff[i];
            tempBuff[1] = buff[i + 1];

            shortArray[index] = bytesToShort(tempBuff);
            index++;
        }

        return shortArray;
    }

    public static short bytesToShort(byte[] bytes) {
        // bytes[0] is the low byte, so {0x34, 0x12} gives 0x1234. Masking with 0xff stops sign
        // extension of negative bytes.
        return (short) (((bytes[1] & 0xff) << 8) | (bytes[0] & 0xff));
    }

    public static byte[] shortsToBytes(short[] shorts) {
        byte[] byteArray = new byte[shorts.length * 2];
        int index = 0;

        for (int i = 0; i < shorts.length; i++) {
            byte[] tempBuff = shortToBytes(shorts[i]);

            byteArray[index] = tempBuff[0];
            byteArray[index + 1] = tempBuff[1];

            index += 2;
        }

        return byteArray;
    }

    public static byte[] shortToBytes(short value) {
        byte[] bytes = new byte[2];

        for (int i = 0; i < bytes.length; i++) {
            // Takes the low byte and then shifts right by 8, so -2 (0xFFFE) yields {0xFE, 0xFF}.
            Integer temp = value & 0xff;
            bytes[i] = temp.byteValue();
            value = (short) (value >> 8);
        }

        return bytes;
    }
}
