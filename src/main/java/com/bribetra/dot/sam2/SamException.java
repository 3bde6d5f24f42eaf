package com.bribetra.dot.sam2;

/**
 * An exception that is thrown whenever error code is returned from functions of the native library.
 */
public final class SamException extends RuntimeException {
    /**
     * Creates new exception instance and defines the error message as <code>"Error code: [code]"</code>.
     *
     * @param code error code returned from the native library
     */
    public SamException(final int code) {
        super("Error code: " + code);
    }
}
