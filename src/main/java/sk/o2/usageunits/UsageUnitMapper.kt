package sk.o2.usageunits

/**
 * Matching is exact and case-sensitive; null or any unlisted string gives UNKNOWN. "DEVICE+BON2"
 * and "DEVICE+BON" are distinct units.
 */
internal fun String?.fromString(): UsageUnit = when (this) {
  "GB" -> UsageUnit.INTERNET_GB
  "MB" -> UsageUnit.INTERNET_MB
  "SMS" -> UsageUnit.SMS
  "MMS" -> UsageUnit.MMS
  "MIN" -> UsageUnit.CALL
  "MB/GB" -> UsageUnit.MBGB
  "SMS/MMS" -> UsageUnit.SMSMMS
  "SMS_MMS_NonFree" -> UsageUnit.SMSMMS_NON_FREE
  "VoiceNonFree" -> UsageUnit.VOICE_NON_FREE
  "DataNonFree" -> UsageUnit.DATA_NON_FREE
  "DISCOUNTS_OTHER" -> UsageUnit.DISCOUNTS_OTHER
  "ADDON_CHARGES" -> UsageUnit.ADDON_CHARGES
  "OTHER_CHARGES" -> UsageUnit.OTHER_CHARGES
  "DEVICE+BON2" -> UsageUnit.DEVICE_BON2
  "DEVICE+BON" -> UsageUnit.DEVICE_BON
  else -> UsageUnit.UNKNOWN
}

/**
 * Converts usage [this] reported in [unit], to bytes.
 * All conversions happen in 1024 units, and _not_ 1000 units.
 */
internal fun Double.toBytes(unit: UsageUnit): Long {
  // Any value that truncates to -1 (from -1.0 down to just above -2.0) passes through as -1 before
  // the unit is checked, so it never throws. Other negatives end as 0.
  if (toLong() == -1L) {
    return -1
  }

  var value = this
  val conversionFactor: Double = when (unit) {
    // Example: 2.0 GB becomes 2048 MB, then 2048 × 1024 × 1024 = 2147483648 bytes.
    UsageUnit.INTERNET_GB -> {
      // Gigabytes are first turned into megabytes
      value *= 1024.0
      1024.0
    }
    UsageUnit.DATA_NON_FREE -> 1024.0
    UsageUnit.INTERNET_MB -> 1024.0
    UsageUnit.SMSMMS_NON_FREE -> 1024.0

    else -> error("Unknown unit '$unit'")
  }

  // Unit is bytes; gigabyte = 1024 megabytes, etc
  return (value * conversionFactor * conversionFactor).toLong().coerceAtLeast(0)
}

/**
 * Converts time [Double] (in minutes) to seconds
 */
internal fun Double.toSeconds(): Long {
  if (toLong() == -1L) { return -1 }
  // Example: 2.5 minutes gives 150 seconds; fractions of a second are truncated.
  return (this * 60).toLong().coerceAtLeast(0)
}

/**
 * Null counts as 0.0, but the unit must still be one that toBytes accepts.
 */
internal fun Double?.toBytesOrZero(unit: UsageUnit): Long = (this ?: 0.toDouble()).toBytes(unit)

internal fun Double?.toSecondsOrZero(): Long = (this ?: 0.toDouble()).toSeconds()
