package sk.o2.usageunits

/**
 * The unit a usage quantity or charge is reported in; UNKNOWN for any unlisted one.
 */
enum class UsageUnit {
    INTERNET_GB,
    INTERNET_MB,
    SMS,
    MMS,
    CALL,
    MBGB,
    SMSMMS,
    SMSMMS_NON_FREE,
    VOICE_NON_FREE,
    DATA_NON_FREE,
    DISCOUNTS_OTHER,
    ADDON_CHARGES,
    OTHER_CHARGES,
    DEVICE_BON2,
    DEVICE_BON,
    UNKNOWN,
}
