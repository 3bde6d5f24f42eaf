/*
 * Holds free and used byte counts for storage and RAM, each possibly null, and parses them from a
 * JSON string through Parser2.
 */
package com.raltatia

import org.json.JSONException
import org.json.JSONObject

internal data class DeviceInfoCoreResult(
    val storageFreeBytes: Long?,
    val storageUsedBytes: Long?,
    val ramFreeBytes: Long?,
    val ramUsedBytes: Long?
) {
    object Parser2 {

        @JvmStatic
        fun parse(input: String?): DeviceInfoCoreResult? {
            // Null, empty or whitespace-only input returns null before any JSON parsing is
            // attempted.
            if (input.isNullOrEmpty() || input.isBlank()) return null

            try {
                // Text that is not a JSON object throws JSONException here, and the catch turns it
                // into a null result instead of a partly filled one.
                val json = JSONObject(input)

                val storageFreeBytes = getLongOrNull("DEVICE_STORAGE_FREE_BYTES", json)
                val storageUsedBytes = getLongOrNull("DEVICE_STORAGE_USED_BYTES", json)
                val ramFreeBytes = getLongOrNull("DEVICE_RAM_FREE_BYTES", json)
                val ramUsedBytes = getLongOrNull("DEVICE_RAM_USED_BYTES", json)

                return DeviceInfoCoreResult(
                    storageFreeBytes = storageFreeBytes,
                    storageUsedBytes = storageUsedBytes,
                    ramFreeBytes = ramFreeBytes,
                    ramUsedBytes = ramUsedBytes
                )
            } catch (e: JSONException) {
                return null
            }
        }
    }
}
