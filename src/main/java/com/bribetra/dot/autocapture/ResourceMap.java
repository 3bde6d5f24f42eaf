/*
 * Holds a read-only map from each status key to a pair of string resource ids, where the second id
 * may be null. The field is typed Object, so callers must cast it back to a Map before looking up
 * a status.
 */
package com.bribetra.dot.autocapture;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class ResourceMap {
    // Maps each status to its string resource(s).
    public static final Object resourceMap = MapsKt.mapOf(new Pair<>(StatusKey.SEARCHING, new IntPair(2131887482, Integer.valueOf(2131887483))), new Pair<>(StatusKey.TOO_FAR, new IntPair(2131887484, Integer.valueOf(2131887485))), new Pair<>(StatusKey.TOO_CLOSE, new IntPair(2131887487, null)), new Pair<>(StatusKey.NOT_CENTERED, new IntPair(2131887488, null)), new Pair<>(StatusKey.TOO_DARK, new IntPair(2131887489, null)), new Pair<>(StatusKey.HOLD_STILL, new IntPair(2131887495, Integer.valueOf(2131887496))), new Pair<>(StatusKey.TOO_BRIGHT, new IntPair(2131887490, null)), new Pair<>(StatusKey.GLARE, new IntPair(2131887491, null)), new Pair<>(StatusKey.BLURRY, new IntPair(2131887492, null)), new Pair<>(StatusKey.MRZ_INVALID, new IntPair(2131887493, Integer.valueOf(2131887494))));
}
