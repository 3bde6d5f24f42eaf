package com.bribetra.dot.proto;

import com.bribetra.dot.protobuf.MessageOrBuilder;

/**
 * Shared by StatusMessage and its Builder, so readers accept either one.
 */
public interface StatusMessageOrBuilder extends MessageOrBuilder {
}
