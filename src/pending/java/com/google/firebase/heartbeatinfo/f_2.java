/*
 * Preference edit that prunes stored heartbeats down to the current day. Each Set-valued entry
 * either keeps only today's date or is removed, and the counter under key c is recomputed from the
 * entries that remain.
 */
package com.google.firebase.heartbeatinfo;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class f_2 implements Function1 {
    public final HeartBeatInfoStorage v;

    public f_2(HeartBeatInfoStorage storage) {
        this.v = storage;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        long count = 0L;
        for (Map.Entry entry : mutablePreferences.a().entrySet()) {
            if (entry.getValue() instanceof Set) {
                Preferences.Key key = (Preferences.Key) entry.getKey();
                Set dates = (Set) entry.getValue();
                // Today's date comes from storage.b applied to the current time, evaluated once
                // per entry.
                String today = this.v.b(System.currentTimeMillis());
                if (dates.contains(today)) {
                    // Builds an unmodifiable one-element set holding only today, dropping any
                    // other dates the entry had.
                    Object[] elements = {today};
                    HashSet todayOnly = new HashSet(1);
                    Object element = elements[0];
                    Objects.requireNonNull(element);
                    if (!todayOnly.add(element)) {
                        throw new IllegalArgumentException("duplicate element: " + element);
                    }
                    mutablePreferences.e(key, Collections.unmodifiableSet(todayOnly));
                    count++;
                } else {
                    mutablePreferences.d(key);
                }
            }
        }
        // When no entry holds today, the counter key is removed rather than written as zero.
        if (count == 0) {
            mutablePreferences.d(HeartBeatInfoStorage.c);
            return null;
        }
        // For example, two agents with today in their sets leave the counter at 2.
        mutablePreferences.e(HeartBeatInfoStorage.c, Long.valueOf(count));
        return null;
    }
}
