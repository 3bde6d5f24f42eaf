package com.bribetra.dot.proto;

import com.bribetra.dot.protobuf.MessageOrBuilder;

/**
 * Declares nothing of its own; only the inherited message accessors apply.
 */
public interface BodyOrBuilder
        extends MessageOrBuilder {
}
