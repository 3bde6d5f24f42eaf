package com.bribetra.dot.proto;

import com.google.protobuf.Internal;

/**
 * Implements Internal.EnumLiteMap's lookup of a ClassType by its number.
 */
class ClassTypeMap implements Internal.EnumLiteMap<Body2.ClassType> {
    @Override
    public Body2.ClassType findValueByNumber(int number) {
        return Body2.ClassType.valueOf(number);
    }
}
