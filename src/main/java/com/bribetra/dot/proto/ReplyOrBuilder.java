/*
 * Empty message-or-builder interface that adds nothing to MessageOrBuilder.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.MessageOrBuilder;

public interface ReplyOrBuilder extends MessageOrBuilder {
}
