/*
 * An unchecked exception that carries a nonzero native status; code 7 yields the message "SAM
 * error code: 7" and errorCode 7.
 */
package com.bribetra.sam.ocr.connector.jnawrapper;

public class SamJnaWrapperException extends RuntimeException {

    public SamJnaWrapperException(int errorCode) {
        super("SAM error code: " + errorCode);

        this.errorCode = errorCode;
    }

    public final int errorCode;
}
