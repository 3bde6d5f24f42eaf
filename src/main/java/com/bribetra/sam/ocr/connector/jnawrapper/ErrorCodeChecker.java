/*
 * Turns a native status code into an exception: 0 returns normally, while any other value, such as
 * -1, throws SamJnaWrapperException.
 */
package com.bribetra.sam.ocr.connector.jnawrapper;

public final class ErrorCodeChecker {

    public static void check(int errorCode) {
        if (errorCode != 0) {
            throw new SamJnaWrapperException(errorCode);
        }
    }
}
