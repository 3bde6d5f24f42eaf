package com.bribetra.dot.proto;

import com.bribetra.dot.protobuf.MessageOrBuilder;

/**
 * Shared by Record and RecordBuilder; it adds no methods of its own.
 */
public interface RecordOrBuilder
        extends MessageOrBuilder {
}
