/*
 * Preference edit that stores the timestamp given at construction as a Long under
 * HeartBeatInfoStorage.b, overwriting any earlier value.
 */
package com.google.firebase.heartbeatinfo;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.jvm.functions.Function1;

public final class g_2 implements Function1 {
    public final long v;

    public g_2(long timestamp) {
        this.v = timestamp;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((MutablePreferences) obj).e(HeartBeatInfoStorage.b, Long.valueOf(this.v));
        return null;
    }
}
