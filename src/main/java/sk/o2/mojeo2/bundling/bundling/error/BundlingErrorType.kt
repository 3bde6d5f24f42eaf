package sk.o2.mojeo2.bundling.bundling.error

/**
 * The kind of error the bundling error dialog shows. The dialog stores it by ordinal.
 */
enum class BundlingErrorType {
    INVITE_EXPIRED,
}
