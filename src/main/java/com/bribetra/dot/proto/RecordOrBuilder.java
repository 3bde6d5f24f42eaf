/*
 * Empty interface extending MessageOrBuilder; it declares no members of its own.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.MessageOrBuilder;

public interface RecordOrBuilder
        extends MessageOrBuilder {
}
