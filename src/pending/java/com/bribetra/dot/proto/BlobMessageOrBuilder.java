package com.bribetra.dot.proto;

import com.bribetra.dot.protobuf.MessageOrBuilder;

/**
 * Adds no members to MessageOrBuilder.
 */
public
interface
BlobMessageOrBuilder
    extends
    MessageOrBuilder
  {

}
