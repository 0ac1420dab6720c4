package security;

import app.crypto.Md5Util;

/**
 * The first one-way encoding of a password or gesture before it leaves the device: the MD5 of
 * the text as lowercase hex. The server encodes what it holds the same way and compares.
 */
public class EncoderV1 {

    public static String encode(String content) {
        return Md5Util.md5(content);
    }
}
