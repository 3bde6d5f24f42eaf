package sk.o2.businessmessages

/**
 * How the subscriber wants to be told about new business messages.
 */
enum class BusinessNotificationMethod {
    PUSH,
    SMS,
}
