/*
 * Converts loosely typed map entries to numbers, accepting some boxed numeric types or numeric
 * strings and yielding null for missing or unmatched values.
 */
package sk.o2.config

internal fun Map<String, Any?>.getDoubleValue(key: String): Double? {
    return when (val value = this[key]) {
        is Double -> value
        is Float -> value.toDouble()
        is String -> value.toDoubleOrNull()
        else -> null
    }
}

/**
 * Long and Double are narrowed with toInt, so 2.9 gives 2.
 */
internal fun Map<String, Any?>.getIntValue(key: String): Int? {
    return when (val value = this[key]) {
        is Int -> value
        is Long -> value.toInt()
        is Double -> value.toInt()
        is String -> value.toIntOrNull()
        else -> null
    }
}

/**
 * A missing key returns null early, and Double 3.7 becomes 3.
 */
internal fun Map<String, Any?>.getLongValue(key: String): Long? {
    return when (val value = this[key] ?: return null) {
        is Long -> value
        is Int -> value.toLong()
        is Double -> value.toLong()
        is String -> value.toLongOrNull()
        else -> null
    }
}
