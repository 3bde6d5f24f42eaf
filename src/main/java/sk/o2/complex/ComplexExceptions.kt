package sk.o2.complex

/**
 * The party has no customer for the signed-in user.
 */
class CustomerMissingException : Exception("Customer missing")

/**
 * The party names no default subscriber.
 */
class DefaultSubscriberMissingException : Exception("Default subscriber missing")

/**
 * The subscriber may not use the app.
 */
class IneligibleSubscriberException : Exception("Subscriber is not eligible for the app")

/**
 * The subscriber's status is not active; the message names the status.
 */
class InactiveSubscriberStatusException(message: String) : Exception(message)

/**
 * The subscriber's tariff is not one the app knows.
 */
class UnknownTariffException : Exception("Unknown tariff")
