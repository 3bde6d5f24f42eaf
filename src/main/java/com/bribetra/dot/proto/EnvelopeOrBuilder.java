/*
 * Message-or-builder view shared by Envelope and its Builder; it adds no members.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.MessageOrBuilder;

public interface EnvelopeOrBuilder extends MessageOrBuilder {
}
