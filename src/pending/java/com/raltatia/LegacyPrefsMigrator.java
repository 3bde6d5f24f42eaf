/*
 * Copies a fixed list of legacy preference keys from one KeyValueStore to another and uploads
 * every stored task. clearLegacyKeys runs migrateKey for each listed key, copying present values
 * from prefs to prefsWriter without deleting them from prefs. sendStoredEvents reads all rows from
 * the task repository under its data store's lock and maps them to ScheduledTask objects, then
 * uploads each one after the lock is released.
 */
package com.raltatia;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class LegacyPrefsMigrator {
    public final StoredTaskRepository database;
    public final TaskUploader uploader;
    public final KeyValueStore prefs;
    public final KeyValueStore prefsWriter;
    public final PrefsProvider logger;
    public final RequestHolder config;

    public LegacyPrefsMigrator(StoredTaskRepository database, TaskUploader uploader, KeyValueStore prefs, KeyValueStore prefsWriter, PrefsProvider logger, RequestHolder config) {
        this.database = database;
        this.uploader = uploader;
        this.prefs = prefs;
        this.prefsWriter = prefsWriter;
        this.logger = logger;
        this.config = config;
    }

    public final void clearLegacyKeys() {
        migrateKey("sdk_secret");
        migrateKey("DEVICE_ID_TIME");
        migrateKey("gdpr_consent_given");
        migrateKey("last_public_ip");
        migrateKey("last_public_ip_time");
        migrateKey("last_public_ips");
        migrateKey("key_last_location");
        migrateKey("sdk_config_json-back");
        migrateKey("last_intensive_task_run_time");
        migrateKey("last_wifi_bssid");
        migrateKey("last_wifi_bssid_timestamp");
        migrateKey("device_connection_list");
        migrateKey("back");
    }

    /**
     * Absent keys, where getString returns null, are skipped, so an existing value in prefsWriter
     * is never overwritten by a missing one.
     */
    public final void migrateKey(String key) {
        String value = prefs.getString(key, null);
        if (value != null) {
            prefsWriter.putString(key, value);
        }
    }

    public final void sendStoredEvents() {
        StoredTaskRepository db = database;
        ArrayList<ScheduledTask> tasks;
        // The query and the mapping run under the data store's monitor, so the rows are read while
        // other users of that lock wait; two empty lists are passed as the query's extra
        // arguments.
        synchronized (db.dataStore) {
            ArrayList rows = db.dataStore.query(db.table, EmptyList.INSTANCE, EmptyList.INSTANCE);
            // collectionSizeOrDefault presizes the list to the row count, falling back to 10 for
            // non-collections.
            ArrayList<ScheduledTask> tasksList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
            for (Object obj : rows) {
                tasksList.add((ScheduledTask) db.mapper.map((StoredTaskRow) obj));
            }
            tasks = tasksList;
        }
        tasks.toString();
        // Uploads run after the lock is released, so a slow upload does not block data-store
        // access; tasks are uploaded in query order.
        for (ScheduledTask stored : tasks) {
            uploader.upload(stored);
        }
    }
}
