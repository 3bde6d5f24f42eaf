package com.bribetra.dot.proto;

import com.google.protobuf.Internal;

/**
 * Enum lite map typed to Header1.Kind. It declares no members of its own.
 */
class KindMap implements Internal.EnumLiteMap<Header1.Kind> {
}
