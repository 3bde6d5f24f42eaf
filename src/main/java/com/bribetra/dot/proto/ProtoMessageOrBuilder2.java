/*
 * Declares an empty subtype of MessageOrBuilder, which ProtoMessage and its Builder both
 * implement.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.MessageOrBuilder;

public
interface
ProtoMessageOrBuilder2
    extends
    MessageOrBuilder
  {

}
