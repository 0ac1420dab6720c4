package security;

import app.crypto.Md5Util;

/**
 * The newer one-way encoding of a password before it leaves the device: MD5 applied twice (the
 * MD5 of the lowercase hex MD5). The server encodes what it holds the same way and compares.
 */
public class EncoderV2 {

    public static String encode(String content) {
        return Md5Util.md5(Md5Util.md5(content));
    }
}
