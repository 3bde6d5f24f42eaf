/*
 * Marker interface adding no members beyond protobuf's MessageOrBuilder read-only accessors.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.MessageOrBuilder;

public interface SeOrBuilder extends MessageOrBuilder {

}
