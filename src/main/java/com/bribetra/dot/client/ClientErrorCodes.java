/*
 * Holds one shared constant: the set of HTTP status codes 400 and 401.
 */
package com.bribetra.dot.client;

import java.util.Set;

import kotlin.collections.ArraysKt;

public abstract class ClientErrorCodes {
    /**
     * Built from boxed Integers, so membership checks must pass Integer values; the set is raw, so
     * elements come back as Object.
     */
    public static final Set authErrorCodes = ArraysKt.toSet(new Integer[]{400, 401});
}
