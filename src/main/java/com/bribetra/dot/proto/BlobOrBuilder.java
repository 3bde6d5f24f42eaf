/*
 * Empty read-view interface that Blob implements; it adds nothing to MessageOrBuilder.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.MessageOrBuilder;

public interface BlobOrBuilder extends MessageOrBuilder {
}
