/*
 * Empty interface that adds nothing to protobuf's read-only MessageOrBuilder view.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.MessageOrBuilder;

public interface RecordOrBuilder2 extends MessageOrBuilder {
}
