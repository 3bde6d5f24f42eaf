package sk.o2.services

/**
 * Signals that the subscriber has insufficient privileges to set the service identified by [serviceId].
 */
class InsufficientPrivilegesException(serviceId: ServiceId): RuntimeException("Subscriber has insufficient privileges to set Service: ${serviceId}.")
