/*
 * Declares no members beyond MessageOrBuilder; both Profile and ProfileBuilder implement it.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.MessageOrBuilder;

public interface ProfileOrBuilder extends MessageOrBuilder {

}
