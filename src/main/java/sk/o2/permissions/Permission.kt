package sk.o2.permissions

/**
 * What the current user may do with a feature: use it, use it after a stronger sign-in (Smart-ID),
 * or not at all.
 */
enum class Permission {
    GRANTED,
    NEEDS_ELEVATION,
    DENIED,
}
