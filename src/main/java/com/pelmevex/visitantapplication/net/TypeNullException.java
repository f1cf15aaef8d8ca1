package com.pelmevex.visitantapplication.net;

/**
 * Thrown when a file added to a request has no FileType, so its part can't be built.
 */
public class TypeNullException extends Exception {
    public TypeNullException(String message) {
        super(message);
    }
}
