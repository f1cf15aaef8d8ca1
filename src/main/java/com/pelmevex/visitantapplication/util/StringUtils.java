package com.pelmevex.visitantapplication.util;

/**
 * Null-safe text checks.
 */
public class StringUtils {

    /** True for null, "" and text of blanks only. */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }

    /** True when both are null or both hold the same text. */
    public static boolean isEquals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
