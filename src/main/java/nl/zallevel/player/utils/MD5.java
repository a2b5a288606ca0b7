/*
 * Hashes bytes with MD5 and formats the 16-byte digest as 32 lower-case hex characters.
 */
package nl.zallevel.player.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of bytes as lower-case hex.
 */
public class MD5 {
    public static String toMd5(byte[] bytes) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            // %02x pads each byte to two digits and prints a negative byte as its unsigned value,
            // so -1 becomes "ff".
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
