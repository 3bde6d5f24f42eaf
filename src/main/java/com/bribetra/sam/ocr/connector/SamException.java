package com.bribetra.sam.ocr.connector;

import com.bribetra.sam.ocr.connector.jnawrapper.SamJnaWrapperException;

/**
 * An unchecked wrapper for {@link SamJnaWrapperException}.
 */
public class SamException extends RuntimeException {
    /**
     * @param wrapped The wrapped exception.
     */
    public SamException(SamJnaWrapperException wrapped) {
        // Only the message of the wrapped exception is carried over. Its cause and stack trace are
        // not chained.
        super(wrapped.getMessage());
        int errorCode = wrapped.errorCode;
        ErrorCode.Name[] names = ErrorCode.Name.values();
        for (ErrorCode.Name x : names) {
            if (x.value != null && x.value == errorCode) {
                break;
            }
        }
    }
}
