package com.bribetra.dot.proto;

import com.google.protobuf.Internal;

/**
 * Implements Internal.EnumLiteMap's lookup of a StatusType by its number.
 */
class StatusTypeMap implements Internal.EnumLiteMap<Body2.StatusType> {
    @Override
    public Body2.StatusType findValueByNumber(int number) {
        return Body2.StatusType.forNumber(number);
    }
}
