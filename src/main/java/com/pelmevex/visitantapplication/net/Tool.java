package com.pelmevex.visitantapplication.net;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

/**
 * Small helpers of the request code and the screens: random names, MD5, digit check and the
 * icon-font character of a hex code point.
 */
public class Tool {
    private static final String LETTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final Random RANDOM = new Random();

    /** A random string of letters and digits, length characters long. */
    public static String getRandom(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(LETTERS.charAt(RANDOM.nextInt(LETTERS.length())));
        }
        return sb.toString();
    }

    /** A string of length random digits, the first one not 0. */
    public static String getRandomNum(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(i == 0 ? 1 + RANDOM.nextInt(9) : RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    /** Lower-case hex MD5 of the UTF-8 text. */
    public static String getMD5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** True when the text is one or more digits. */
    public static boolean isNumber(String text) {
        return text != null && text.matches("[0-9]+");
    }

    /**
     * The character of a hex code point such as "e601" (an optional "&#x", "\\u" or "0x" prefix and
     * ";" suffix are ignored). Text that is no hex code is returned as it is.
     */
    public static String getUnicodeChar(String code) {
        if (code == null) {
            return "";
        }
        String hex = code.trim();
        if (hex.startsWith("&#x")) {
            hex = hex.substring(3);
        } else if (hex.startsWith("\\u") || hex.startsWith("0x")) {
            hex = hex.substring(2);
        }
        if (hex.endsWith(";")) {
            hex = hex.substring(0, hex.length() - 1);
        }
        try {
            return new String(Character.toChars(Integer.parseInt(hex, 16)));
        } catch (IllegalArgumentException e) {
            return code;
        }
    }
}
