package com.bribetra.dot.proto;

import com.bribetra.dot.protobuf.MessageOrBuilder;

/**
 * Declares nothing beyond what MessageOrBuilder already provides.
 */
public interface OtherOrBuilder extends MessageOrBuilder {

}
