package com.bribetra.iface;

import com.bribetra.iface.enums.IFaceExceptionCode;

/**
 * Failure of a native call: holds the status code it returned and the library's message for it.
 */
public class IFaceException extends RuntimeException {

    private final int errorCode;

    public IFaceException(int errorCode) {
        super(IFaceLibFactory.get().IFACE_GetErrorMessage(errorCode));
        this.errorCode = errorCode;
    }

    public IFaceException(IFaceExceptionCode code) {
        super(code.name());
        this.errorCode = code.getNativeValue();
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Throws when a native call returned anything but success.
     */
    public static void check(int ret) {
        if (ret != IFaceExceptionCode.OK.getNativeValue()) {
            throw new IFaceException(ret);
        }
    }
}
