package sk.o2.registeredcard

/**
 * The backend refuses to register a card for this subscriber (HTTP 403).
 */
class CardRegistrationUnavailableException : Exception("Card registration unavailable")
