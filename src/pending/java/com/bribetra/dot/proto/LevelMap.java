package com.bribetra.dot.proto;

import com.google.protobuf.Internal;

/**
 * Enum lite map typed to Header1.Level2. It looks up values by their number.
 */
class LevelMap implements Internal.EnumLiteMap<Header1.Level2> {
  @Override
  public Header1.Level2 findValueByNumber(int number) {
    return Header1.Level2.forNumber(number);
  }
}
