package com.bribetra.dot.proto;

import com.google.protobuf.Internal;

/**
 * Enum lite map typed to Header1.Kind. It looks up values by their number.
 */
class KindMap implements Internal.EnumLiteMap<Header1.Kind> {
  @Override
  public Header1.Kind findValueByNumber(int number) {
    return Header1.Kind.forNumber(number);
  }
}
