/*
 * Shared read-side type for StatusMessage and its Builder; adds no members.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.MessageOrBuilder;

public interface StatusMessageOrBuilder extends MessageOrBuilder {
}
