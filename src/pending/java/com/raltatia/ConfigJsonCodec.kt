/*
 * Converts ConfigSnapshot objects to and from JSONObject using fixed upper-case keys. toJson
 * delegates to the companion's toJsonObject, which starts from baseFieldsToJson and adds the
 * snapshot's own fields, while fromJson reads the shared fields through parseBaseFields and then
 * every remaining key, so both directions must agree on the key for each field. Required values
 * are read with throwing getters, so one missing or mistyped value aborts the whole parse with a
 * JSONException. Optional values fall back to defaults or to the nullable helpers.
 */
package com.raltatia

import org.json.JSONObject

internal class ConfigJsonCodec : JsonCodec<ConfigSnapshot>() {

    /**
     * Produces the same object as the companion's toJsonObject, which callers can also reach
     * without a codec instance.
     */
    override fun toJson(config: ConfigSnapshot): JSONObject = toJsonObject(config)

    /**
     * The with(json) scope makes the bare getLong, getString, getInt, getBoolean and opt calls
     * below act on json, while the OrNull helpers take json explicitly.
     */
    override fun fromJson(json: JSONObject): ConfigSnapshot = with(json) {
        val base = parseBaseFields(json)

        // JSON names differ from property names: APP_VRS_CODE fills osvClientApp, DC_VRS_CODE
        // osvConfig, DB_VRS_CODE osvDb, ANDROID_VRS osvAndroid and CLIENT_VRS_CODE osvClientOs.
        // Each getter here throws JSONException when its key is absent or its value cannot be
        // converted.
        val app = getLong("APP_VRS_CODE")
        val dc = getString("DC_VRS_CODE")
        val db = getInt("DB_VRS_CODE")
        val androidVersion = getString("ANDROID_VRS")
        val androidApiLevel = getInt("ANDROID_SDK")
        val client = getLong("CLIENT_VRS_CODE")
        val cohortId = getString("COHORT_ID")

        // REPORT_CONFIG_REVISION becomes reportConfigRevision and REPORT_CONFIG_ID becomes
        // serverConfigId, and all three keys in this group are required.
        val reconfigRevision = getInt("REPORT_CONFIG_REVISION")
        val serverConfigId = getInt("REPORT_CONFIG_ID")
        val configHash = getString("CONFIG_HASH")

        // Every permission flag is required; org.json getBoolean accepts a boolean or the strings
        // "true" and "false" and throws for anything else.
        val networkRoaming = getBoolean("NETWORK_ROAMING")
        val hasPhonePermissions = getBoolean("HAS_READ_PHONE_STATE")
        val hasBasicPhonePermissions = getBoolean("HAS_READ_BASIC_PHONE_STATE")
        val hasCoarseLocationPermission = getBoolean("HAS_COARSE_LOCATION")
        val hasFineLocationPermission = getBoolean("HAS_FINE_LOCATION")
        val hasLocationAccessInBackground = getBoolean("HAS_ACCESS_BACKGROUND_LOCATION")
        val hasWifiPermission = getBoolean("HAS_ACCESS_WIFI_STATE")
        val hasAccessNetworkState = getBoolean("HAS_ACCESS_NETWORK_STATE")
        val hasReceiveBootCompleted = getBoolean("HAS_RECEIVE_BOOT_COMPLETED")

        // These media-library fields go through the OrNull helpers, matching toJsonObject, where a
        // null value leaves its key out of the object.
        val exoplayerVersionName = getStringOrNull("EXOPLAYER_VERSION", json)
        val exoplayerDashAvailable = getBooleanOrNull("EXOPLAYER_DASH_AVAILABLE", json)
        val exoplayerDashInferredVersion = getStringOrNull("EXOPLAYER_DASH_INFERRED_VERSION", json)
        val exoplayerHlsAvailable = getBooleanOrNull("EXOPLAYER_HLS_AVAILABLE", json)
        val exoplayerHlsInferredVersion = getStringOrNull("EXOPLAYER_HLS_INFERRED_VERSION", json)
        // Unlike the helpers, optString gives an empty string and optInt gives 0 when the key is
        // missing, so these three values are never null on this path.
        val kotlinVersion = optString("KOTLIN_VERSION")
        val androidMinSdk = optInt("ANDROID_MIN_SDK")
        val appStandbyBucket = optInt("APP_STANDBY_BUCKET")
        val sdkDataUsageInfo = getStringOrNull("SDK_DATA_USAGE_INFO", json)

        // connectionInfo is built only when getStringOrNull returns a connection id, and its start
        // time then comes from optLong, which yields 0 if CONNECTION_START_TIME is missing.
        val connectionId = getStringOrNull("CONNECTION_ID", json)
        val connectionInfo = connectionId?.let {
            val connectionStartTime = optLong("CONNECTION_START_TIME")
            ConnectionInfo(
                id = connectionId,
                startTime = connectionStartTime
            )
        }
        val accessPointName = getStringOrNull("ACCESS_POINT_NAME", json)
        val simCarrierId = getIntOrNull("SIM_CARRIER_ID", json)

        val media3Version = getStringOrNull("MEDIA3_VERSION", json)
        val media3DashAvailable = getBooleanOrNull("MEDIA3_DASH_AVAILABLE", json)
        val media3DashInferredVersion = getStringOrNull("MEDIA3_DASH_INFERRED_VERSION", json)
        val media3HlsAvailable = getBooleanOrNull("MEDIA3_HLS_AVAILABLE", json)
        val media3HlsInferredVersion = getStringOrNull("MEDIA3_HLS_INFERRED_VERSION", json)

        val lastPublicIps = getStringOrNull("LAST_PUBLIC_IPS", json)

        // Arguments are named, so their order here need not follow the constructor; the first six
        // values come from parseBaseFields through base.
        ConfigSnapshot(
                timeSec = base.timeSec,
                since = base.since,
                revision = base.rev,
                androidId = base.androidId,
                advertisingId = base.adId,
                clientKey = base.clientKey,
                osvClientApp = app,
                osvConfig = dc,
                osvDb = db,
                osvAndroid = androidVersion,
                androidApiLevel = androidApiLevel,
                osvClientOs = client,
                cohort = cohortId,
                reportConfigRevision = reconfigRevision,
                serverConfigId = serverConfigId,
                configHash = configHash,

                networkRoaming = networkRoaming,
                hasPhonePermissions = hasPhonePermissions,
                hasBasicPhonePermissions = hasBasicPhonePermissions,
                hasCoarseLocationPermission = hasCoarseLocationPermission,
                hasFineLocationPermission = hasFineLocationPermission,
                hasLocationAccessInBackground = hasLocationAccessInBackground,
                hasWifiPermission = hasWifiPermission,
                hasAccessNetworkState = hasAccessNetworkState,
                hasReceiveBootCompleted = hasReceiveBootCompleted,

                exoplayerVersionName = exoplayerVersionName,
                exoplayerDashAvailable = exoplayerDashAvailable,
                exoplayerDashInferredVersion = exoplayerDashInferredVersion,
                exoplayerHlsAvailable = exoplayerHlsAvailable,
                exoplayerHlsInferredVersion = exoplayerHlsInferredVersion,
                osKotlinVersion = kotlinVersion,

                androidMinSdk = androidMinSdk,
                appStandbyBucket = appStandbyBucket,
                sdkDataUsageInfo = sdkDataUsageInfo,
                connectionInfo = connectionInfo,

                accessPointName = accessPointName,
                simCarrierId = simCarrierId,

                media3Version = media3Version,
                media3DashAvailable = media3DashAvailable,
                media3DashInferredVersion = media3DashInferredVersion,
                media3HlsAvailable = media3HlsAvailable,
                media3HlsInferredVersion = media3HlsInferredVersion,

                lastPublicIps = lastPublicIps
        )
    }

    companion object {

        /**
         * Writes each snapshot field under the key fromJson reads it from; org.json put removes
         * the key when the value is null, so null optional fields are absent from the result.
         */
        fun toJsonObject(input: ConfigSnapshot): JSONObject {
            // baseFieldsToJson supplies the starting object with the shared fields that
            // parseBaseFields reads back, and the puts below add to that same object.
            val json = baseFieldsToJson(input)

            json.apply {
                put("COHORT_ID", input.cohort)
                put("APP_VRS_CODE", input.osvClientApp)
                put("DC_VRS_CODE", input.osvConfig)
                put("DB_VRS_CODE", input.osvDb)
                put("ANDROID_VRS", input.osvAndroid)
                put("ANDROID_SDK", input.androidApiLevel)
                put("CLIENT_VRS_CODE", input.osvClientOs)

                put("REPORT_CONFIG_REVISION", input.reportConfigRevision)
                put("REPORT_CONFIG_ID", input.serverConfigId)
                put("CONFIG_HASH", input.configHash)

                put("NETWORK_ROAMING", input.networkRoaming)

                put("HAS_READ_PHONE_STATE", input.hasPhonePermissions)
                put("HAS_READ_BASIC_PHONE_STATE", input.hasBasicPhonePermissions)
                put("HAS_FINE_LOCATION", input.hasFineLocationPermission)
                put("HAS_COARSE_LOCATION", input.hasCoarseLocationPermission)
                put("HAS_ACCESS_BACKGROUND_LOCATION", input.hasLocationAccessInBackground)
                put("HAS_ACCESS_WIFI_STATE", input.hasWifiPermission)
                put("HAS_ACCESS_NETWORK_STATE", input.hasAccessNetworkState)
                put("HAS_RECEIVE_BOOT_COMPLETED", input.hasReceiveBootCompleted)

                put("EXOPLAYER_VERSION", input.exoplayerVersionName)
                put("EXOPLAYER_DASH_AVAILABLE", input.exoplayerDashAvailable)
                put("EXOPLAYER_DASH_INFERRED_VERSION", input.exoplayerDashInferredVersion)
                put("EXOPLAYER_HLS_AVAILABLE", input.exoplayerHlsAvailable)
                put("EXOPLAYER_HLS_INFERRED_VERSION", input.exoplayerHlsInferredVersion)

                // osKotlinVersion is stored as KOTLIN_VERSION, and on read a missing key gives an
                // empty string rather than null.
                put("KOTLIN_VERSION", input.osKotlinVersion)
                put("ANDROID_MIN_SDK", input.androidMinSdk)
                put("APP_STANDBY_BUCKET", input.appStandbyBucket)
                put("SDK_DATA_USAGE_INFO", input.sdkDataUsageInfo)
                // Each connection value is written only when present, so a snapshot without
                // connectionInfo writes no CONNECTION_ keys. A connection whose startTime is null
                // writes only CONNECTION_ID and reads back with startTime 0 through optLong.
                input.connectionInfo?.id?.let { put("CONNECTION_ID", it) }
                input.connectionInfo?.startTime?.let { put("CONNECTION_START_TIME", it) }
                put("ACCESS_POINT_NAME", input.accessPointName)
                put("SIM_CARRIER_ID", input.simCarrierId)

                put("MEDIA3_VERSION", input.media3Version)
                put("MEDIA3_DASH_AVAILABLE", input.media3DashAvailable)
                put("MEDIA3_DASH_INFERRED_VERSION", input.media3DashInferredVersion)
                put("MEDIA3_HLS_AVAILABLE", input.media3HlsAvailable)
                put("MEDIA3_HLS_INFERRED_VERSION", input.media3HlsInferredVersion)

                put("LAST_PUBLIC_IPS", input.lastPublicIps)
            }

            return json
        }
    }
}
