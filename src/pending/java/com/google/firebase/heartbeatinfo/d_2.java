/*
 * Preference edit that stores the given date string under HeartBeatInfoStorage.d and then passes
 * the same preferences and date to storage.d.
 */
package com.google.firebase.heartbeatinfo;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.jvm.functions.Function1;

public final class d_2 implements Function1 {
    public final HeartBeatInfoStorage v;
    public final String w;

    public d_2(HeartBeatInfoStorage storage, String date) {
        this.v = storage;
        this.w = date;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MutablePreferences preferences = (MutablePreferences) obj;
        HeartBeatInfoStorage storage = this.v;
        // Forces a NullPointerException here if the storage reference is null.
        storage.getClass();
        String date = this.w;
        preferences.e(HeartBeatInfoStorage.d, date);
        storage.d(preferences, date);
        return null;
    }
}
