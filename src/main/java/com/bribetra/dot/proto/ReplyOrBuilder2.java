/*
 * Declares no members of its own and only extends MessageOrBuilder.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.MessageOrBuilder;

public interface ReplyOrBuilder2 extends MessageOrBuilder {

}
