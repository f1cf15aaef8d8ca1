/*
 * Declares an empty class with no fields or methods.
 */
package com.pelmevex.visitantapplication.util;

public class JumpHelper {
}
