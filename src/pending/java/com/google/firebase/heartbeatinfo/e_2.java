/*
 * Preference edit that records one heartbeat day for one user agent. When the day equals the last
 * recorded day, it only adds the day to this agent if another agent holds it. Otherwise it may
 * evict the smallest stored day, adds the day, bumps the count and saves the day as the last one.
 */
package com.google.firebase.heartbeatinfo;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import com.google.firebase.datastorage.JavaDataStorageKt;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class e_2 implements Function1 {
    public final HeartBeatInfoStorage v;
    public final String w;
    public final String x;
    public final Preferences.Key y;

    public e_2(HeartBeatInfoStorage storage, String date, String userAgent, Preferences.Key agentKey) {
        this.v = storage;
        this.w = date;
        this.x = userAgent;
        this.y = agentKey;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        HeartBeatInfoStorage storage = this.v;
        String date = this.w;
        String userAgent = this.x;
        Preferences.Key agentKey = this.y;
        MutablePreferences preferences = (MutablePreferences) obj;
        // Same day as the last recorded heartbeat: the count is left unchanged in this branch.
        if (JavaDataStorageKt.a(preferences, HeartBeatInfoStorage.d, "").equals(date)) {
            Preferences.Key storedKey = storage.c(preferences, date);
            // Nothing to do when no key holds today or when this agent already holds it.
            if (storedKey == null || storedKey.a.equals(userAgent)) {
                return null;
            }
            synchronized (storage) {
                // Another agent already holds today, so storage.d runs with the date before the
                // date is added to this agent's set.
                storage.d(preferences, date);
                Set agentDates = (Set) JavaDataStorageKt.a(preferences, agentKey, new HashSet());
                HashSet updatedDates = new HashSet(agentDates);
                updatedDates.add(date);
                preferences.f(agentKey, updatedDates);
            }
            return null;
        }
        Preferences.Key countKey = HeartBeatInfoStorage.c;
        long count = ((Long) JavaDataStorageKt.a(preferences, countKey, 0L)).longValue();
        // Eviction happens only when count is exactly 29: one day is removed and 28 is written,
        // then 29 is written after the new day is added.
        if (30 == count + 1) {
            synchronized (storage) {
                // The count is re-read under the storage lock instead of reusing the value read
                // above.
                long currentCount = ((Long) JavaDataStorageKt.a(preferences, countKey, 0L)).longValue();
                // Find the oldest stored date and the key holding it
                String oldestKeyName = "";
                Set oldestDates = new HashSet();
                String oldestDate = null;
                for (Map.Entry entry : preferences.a().entrySet()) {
                    if (entry.getValue() instanceof Set) {
                        Set storedDates = (Set) entry.getValue();
                        for (String candidate : (Set<String>) storedDates) {
                            // Keeps the lexicographically smallest date across all Set-valued
                            // entries; on ties the first one seen wins, because equal strings are
                            // skipped.
                            if (oldestDate != null && oldestDate.compareTo(candidate) <= 0) {
                                continue;
                            }
                            oldestKeyName = ((Preferences.Key) entry.getKey()).a;
                            oldestDate = candidate;
                            oldestDates = storedDates;
                        }
                    }
                }
                HashSet remainingDates = new HashSet(oldestDates);
                remainingDates.remove(oldestDate);
                // The shrunken set is written back even if it is now empty.
                preferences.f(PreferencesKeys.e(oldestKeyName), remainingDates);
                count = currentCount - 1;
                preferences.e(countKey, Long.valueOf(count));
            }
        }
        Set agentDates = (Set) JavaDataStorageKt.a(preferences, agentKey, new HashSet());
        HashSet updatedDates = new HashSet(agentDates);
        updatedDates.add(date);
        preferences.f(agentKey, updatedDates);
        // The count rises by one and key d is set to this day, so a later call for the same day
        // takes the early branch.
        preferences.e(HeartBeatInfoStorage.c, Long.valueOf(count + 1));
        preferences.e(HeartBeatInfoStorage.d, date);
        return null;
    }
}
