/*
 * Declares an empty subtype of MessageOrBuilder and adds no methods of its own.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.MessageOrBuilder;

public
interface
BlobMessageOrBuilder
    extends
    MessageOrBuilder
  {

}
