package com.bribetra.sam.ocr.connector;

import com.bribetra.sam.ocr.connector.jnawrapper.SamJnaWrapperException;

/**
 * An unchecked wrapper for {@link SamJnaWrapperException}.
 */
public class SamException extends RuntimeException {
    /**
     * The native error code of the wrapped exception.
     */
    public final int errorCode;

    /**
     * The error name matching {@link #errorCode}, or {@code null} if none matches.
     */
    public final ErrorCode.Name errorName;

    /**
     * @param wrapped The wrapped exception.
     */
    public SamException(SamJnaWrapperException wrapped) {
        // Only the message of the wrapped exception is carried over. Its cause and stack trace are
        // not chained.
        super(wrapped.getMessage());
        int errorCode = wrapped.errorCode;
        this.errorCode = errorCode;
        ErrorCode.Name match = null;
        ErrorCode.Name[] names = ErrorCode.Name.values();
        for (ErrorCode.Name x : names) {
            if (x.value != null && x.value == errorCode) {
                match = x;
                break;
            }
        }
        this.errorName = match;
    }
}
