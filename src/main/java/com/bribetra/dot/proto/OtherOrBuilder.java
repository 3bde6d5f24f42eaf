/*
 * Declares no members of its own and only extends protobuf's MessageOrBuilder.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.MessageOrBuilder;

public interface OtherOrBuilder extends MessageOrBuilder {

}
