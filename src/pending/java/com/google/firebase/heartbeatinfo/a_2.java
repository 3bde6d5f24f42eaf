/*
 * Runs one of two heartbeat jobs, chosen by the mode v passed to the constructor. Mode 0 records a
 * heartbeat for the current user agent and day. Any other mode reads all stored heartbeats, hands
 * a pruning edit to the storage, and returns the heartbeats as a gzip-compressed, Base64-encoded
 * JSON string. Both jobs lock the controller before its storage.
 */
package com.google.firebase.heartbeatinfo;

import android.util.Base64OutputStream;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import com.google.firebase.platforminfo.UserAgentPublisher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class a_2 implements Callable {
    public final int v;
    public final DefaultHeartBeatController w;

    public a_2(DefaultHeartBeatController defaultHeartBeatController, int i) {
        this.v = i;
        this.w = defaultHeartBeatController;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException, JSONException {
        // Any value other than 0 selects the collect-and-encode job.
        switch (this.v) {
            case 0:
                DefaultHeartBeatController defaultHeartBeatController = this.w;
                synchronized (defaultHeartBeatController) {
                    HeartBeatInfoStorage heartBeatInfoStorage = (HeartBeatInfoStorage) defaultHeartBeatController.a.get();
                    long currentTimeMillis = System.currentTimeMillis();
                    String userAgent = ((UserAgentPublisher) defaultHeartBeatController.c.get()).a();
                    synchronized (heartBeatInfoStorage) {
                        // The storage formats the timestamp into a day string, the user-agent
                        // string becomes the preference key, and both go to e_2, which performs
                        // the actual write.
                        String date = heartBeatInfoStorage.b(currentTimeMillis);
                        Preferences.Key agentKey = PreferencesKeys.e(userAgent);
                        heartBeatInfoStorage.a.a(new e_2(heartBeatInfoStorage, date, userAgent, agentKey));
                    }
                }
                return null;
            default:
                DefaultHeartBeatController heartBeatController = this.w;
                synchronized (heartBeatController) {
                    HeartBeatInfoStorage heartBeatInfoStorage = (HeartBeatInfoStorage) heartBeatController.a.get();
                    // Results are read before the f_2 pruning edit is handed to the storage, so
                    // the payload is built from what was read before that edit is submitted.
                    ArrayList results = heartBeatInfoStorage.a();
                    synchronized (heartBeatInfoStorage) {
                        heartBeatInfoStorage.a.a(new f_2(heartBeatInfoStorage));
                    }
                    JSONArray heartbeats = new JSONArray();
                    for (int i = 0; i < results.size(); i++) {
                        HeartBeatResult heartBeatResult = (HeartBeatResult) results.get(i);
                        JSONObject heartbeat = new JSONObject();
                        heartbeat.put("agent", heartBeatResult.b());
                        heartbeat.put("dates", new JSONArray(heartBeatResult.a()));
                        heartbeats.put(heartbeat);
                    }
                    // The resulting JSON looks like
                    // {"heartbeats":[{"agent":"ua","dates":["d1"]}],"version":"2"}.
                    JSONObject payload = new JSONObject();
                    payload.put("heartbeats", heartbeats);
                    payload.put("version", "2");
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
                    try {
                        // The JSON text is UTF-8 encoded and gzip-compressed, and the compressed
                        // bytes pass through the Base64 stream into the byte buffer; closing the
                        // gzip stream writes its trailer.
                        try (OutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream)) {
                            gzipOutputStream.write(payload.toString().getBytes("UTF-8"));
                        }
                    } catch (Throwable th) {
                        // On failure the Base64 stream is still closed, and any close error is
                        // attached as suppressed so that the original exception is the one
                        // rethrown.
                        try {
                            base64OutputStream.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    // The Base64 stream must be closed before reading the result so its tail is flushed
                    base64OutputStream.close();
                    // Base64 output is ASCII, so decoding the buffer as UTF-8 returns the encoded
                    // text unchanged.
                    return byteArrayOutputStream.toString("UTF-8");
                }
        }
    }
}
