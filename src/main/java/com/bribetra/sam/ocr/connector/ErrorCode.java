/*
 * Pairs each error name with a native integer code that may be null. SamException searches these
 * values to map a native code back to a name.
 */
package com.bribetra.sam.ocr.connector;

public class ErrorCode {

    /**
     * ErrorCode name is an enum with possible types of error codes.
     */
    public enum Name {
        INTERNAL_ERROR(1),
        MEMORY(2),
        FILE_IO(3),
        INVALID_DATA(4),
        BAD_PARAMETER(5),
        /**
         * Codes skip 6, 7 and 9, so those native codes map to no name.
         */
        NOT_SUPPORTED(8),
        NOT_INITIALIZED(10),
        UNSUPPORTED_IMAGE_DIMENSIONS(11),
        TEMPLATE_NOT_FINALIZED(12),
        MISSING_DATA(13),
        /**
         * A null value keeps UNKNOWN from matching any native code in the SamException lookup.
         */
        UNKNOWN(null);

        public final Integer value;

        Name(Integer value) {
            this.value = value;
        }
    }

    @Override
    public final String toString() {
        throw null;
    }
}
