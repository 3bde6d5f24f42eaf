/*
 * A Module that decides whether it is available by comparing its own construction time with a date
 * read from a JSON configuration. The name it reports is decoded once per instance from a byte
 * array. isAvailable follows a chain of nested lookups, from a top-level entry to an inner object
 * to year, month and day fields. It then builds a Calendar from those fields, and any absent link
 * along the way makes the module available.
 */
package com.bribetra.dot.client

import android.content.Context
import java.util.Calendar
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class ExpirationChecker : Module {

    /**
     * Captured once when the instance is created. Availability is therefore judged against
     * creation time, not against the moment isAvailable runs.
     */
    @JvmField
    val createdAt: Calendar = Calendar.getInstance()

    @JvmField
    val label: String

    /**
     * Builds the label from seed-offset bytes. getName returns this same string for the life of
     * the instance.
     */
    init {
        val labelSeed = "93".toInt()
        label = byteArrayOf(
            (labelSeed - 17).toByte(), (labelSeed + 12).toByte(), (labelSeed + 6).toByte(), (labelSeed + 8).toByte(),
            (labelSeed + 17).toByte(), (labelSeed + 22).toByte(), (labelSeed + 8).toByte(), (labelSeed - 61).toByte(),
            (labelSeed + 12).toByte(), (labelSeed + 22).toByte(), (labelSeed - 61).toByte(), (labelSeed + 8).toByte(),
            (labelSeed + 27).toByte(), (labelSeed + 19).toByte(), (labelSeed + 12).toByte(), (labelSeed + 21).toByte(),
            (labelSeed + 8).toByte(), (labelSeed + 7).toByte(), (labelSeed - 47).toByte(),
        ).decodeToString()
        // The following decoded values are not used.
        "123".toInt()
        byteArrayOf().decodeToString()
        val seed = "-117".toInt()
        byteArrayOf(
            (seed + 218).toByte(), (seed + 231).toByte(), (seed + 231).toByte(), (seed + 228).toByte(),
            (seed + 231).toByte(), (seed + 194).toByte(), (seed + 218).toByte(), (seed + 232).toByte(),
            (seed + 232).toByte(), (seed + 214).toByte(), (seed + 220).toByte(), (seed + 218).toByte(),
        ).decodeToString()
    }

    override fun getName(): String = label

    // Without a configured date the module stays available.
    override fun isAvailable(context: Context, json: JsonObject): Boolean {
        val seed = "-86".toInt()
        byteArrayOf(
            (seed + 185).toByte(), (seed + 197).toByte(), (seed + 196).toByte(), (seed + 202).toByte(),
            (seed + 187).toByte(), (seed + 206).toByte(), (seed + 202).toByte(),
        ).decodeToString()
        "-104".toInt()
        byteArrayOf().decodeToString()
        val keySeed = "110".toInt()
        // Each ?.let step yields null if its key is absent, and the trailing ?: true turns any
        // null into availability. A key that is present but holds a non-object value makes
        // jsonObject throw instead.
        return json[byteArrayOf(
            (keySeed - 11).toByte(), (keySeed + 1).toByte(), keySeed.toByte(), (keySeed + 6).toByte(),
            (keySeed + 4).toByte(), (keySeed - 13).toByte(), (keySeed - 11).toByte(), (keySeed + 6).toByte(),
        ).decodeToString()]?.let { expiration: JsonElement ->
            "19".toInt()
            expiration.jsonObject[byteArrayOf().decodeToString()]
        }?.let { date: JsonElement ->
            val fields = date.jsonObject
            // getInstance supplies the current time of day, and set only replaces year, month and
            // day. Calendar months are zero-based, so a stored month of 2 means March.
            Calendar.getInstance().apply {
                "-26".toInt()
                // The !! operator throws if the year entry is missing. The int accessor also
                // throws if the value is not a valid integer, so a partially filled date fails
                // rather than falling back to available.
                val year = fields[byteArrayOf().decodeToString()]!!.jsonPrimitive.int
                "59".toInt()
                // Month is passed straight to Calendar.set without adding 1, so the stored value
                // must already be zero-based.
                val month = fields[byteArrayOf().decodeToString()]!!.jsonPrimitive.int
                "43".toInt()
                // After building the date, the module reports available when createdAt is not
                // after it. For example, if createdAt is 10 March at 14:00 and the date is 10
                // March at the later check-time clock, the result is available. If the date is 9
                // March, the result is unavailable.
                val day = fields[byteArrayOf().decodeToString()]!!.jsonPrimitive.int
                set(year, month, day)
            }
        }?.run { !createdAt.after(this) } ?: true
    }

    companion object {
        init {
            // Decoded values here are not used.
            val seed = "-46".toInt()
            // The first decoded string is parsed as an Int, and that value serves as the offset
            // base for the next byte array.
            val derivedSeed = byteArrayOf(
                (seed + 91).toByte(), (seed + 95).toByte(), (seed + 95).toByte(), (seed + 94).toByte(),
            ).decodeToString().toInt()
            byteArrayOf(
                (derivedSeed + 209).toByte(), (derivedSeed + 221).toByte(), (derivedSeed + 220).toByte(),
                (derivedSeed + 226).toByte(), (derivedSeed + 224).toByte(), (derivedSeed + 207).toByte(),
                (derivedSeed + 209).toByte(), (derivedSeed + 226).toByte(),
            ).decodeToString()
            "16".toInt()
            byteArrayOf().decodeToString().toInt()
            byteArrayOf().decodeToString()
            "-103".toInt()
            byteArrayOf().decodeToString().toInt()
            byteArrayOf().decodeToString()
            "88".toInt()
            byteArrayOf().decodeToString().toInt()
            byteArrayOf().decodeToString()
            "122".toInt()
            byteArrayOf().decodeToString().toInt()
            byteArrayOf().decodeToString()
        }
    }
}
