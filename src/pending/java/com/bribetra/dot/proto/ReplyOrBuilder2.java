package com.bribetra.dot.proto;

import com.bribetra.dot.protobuf.MessageOrBuilder;

/**
 * Marker type that adds nothing to MessageOrBuilder.
 */
public interface ReplyOrBuilder2 extends MessageOrBuilder {

}
