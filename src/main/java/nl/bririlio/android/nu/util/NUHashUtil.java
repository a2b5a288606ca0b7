package nl.bririlio.android.nu.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class NUHashUtil {

    /**
     * The MD5 digest of the text as 32 lowercase hex characters; an empty string for null.
     */
    public static String md5(String text) {
        return hex(text, "MD5");
    }

    /**
     * The SHA-1 digest of the text as 40 lowercase hex characters; an empty string for null.
     */
    public static String sha1(String text) {
        return hex(text, "SHA-1");
    }

    private static String hex(String text, String algorithm) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
