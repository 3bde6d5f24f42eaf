package sk.o2.services

/**
 * The subscriber's credit does not cover the price of the service action.
 */
class InsufficientCreditException(message: String) : RuntimeException(message)

/**
 * The backend refused the service because of the customer's age.
 */
class CustomerAgeNotEligibleException(message: String) : RuntimeException(message)

/**
 * A phone number given as a service parameter is not a prepaid number.
 */
class NonPrepaidMsisdnParameterException(message: String) : RuntimeException(message)

/**
 * A phone number given as a service parameter is not active in the operator's network.
 */
class NonO2MsisdnParameterException(message: String) : RuntimeException(message)
