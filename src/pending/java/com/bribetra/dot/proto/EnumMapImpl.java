/*
 * Resolves protobuf enum wire numbers to CodeMessage.Code2 constants by delegating each lookup to
 * Code2.forNumber.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.Internal;

/** The {@link Internal.EnumLiteMap} for {@link CodeMessage.Code2}. */
class EnumMapImpl implements Internal.EnumLiteMap<CodeMessage.Code2> {
    @Override
    public CodeMessage.Code2 findValueByNumber(int number) {
        // No caching or validation happens here.
        return CodeMessage.Code2.forNumber(number);
    }
}
