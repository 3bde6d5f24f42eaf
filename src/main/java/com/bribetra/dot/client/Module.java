/*
 * Contract for a named module that decides from an Android Context and a kotlinx JSON object
 * whether it can be used.
 */
package com.bribetra.dot.client;

import android.content.Context;

import kotlinx.serialization.json.JsonObject;

public interface Module {
    String getName();

    boolean isAvailable(Context context, JsonObject json);
}
