package com.bribetra.dot.proto;

import com.google.protobuf.Internal;

/**
 * Declares no members; everything it offers comes from Internal.EnumLiteMap.
 */
class ClassTypeMap implements Internal.EnumLiteMap<Body2.ClassType> {
}
