/*
 * Holds a mutable result reference, null until set, and an initially empty list.
 */
package com.bribetra.dot.autocapture;

import java.util.ArrayList;

public final class ResourceSync {
    public Result2 result;

    public final ArrayList items = new ArrayList<>();
}
