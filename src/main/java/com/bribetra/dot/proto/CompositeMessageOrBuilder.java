/*
 * Marker interface giving CompositeMessage and its Builder one shared protobuf MessageOrBuilder
 * type.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.MessageOrBuilder;

public interface CompositeMessageOrBuilder extends MessageOrBuilder {
}
