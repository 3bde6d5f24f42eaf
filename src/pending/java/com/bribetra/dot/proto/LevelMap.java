package com.bribetra.dot.proto;

import com.google.protobuf.Internal;

/**
 * Enum lite map typed to Header1.Level2. It declares no members of its own.
 */
class LevelMap implements Internal.EnumLiteMap<Header1.Level2> {
}
