/*
 * Carries a service action test's outcome: service, affected services and validation token.
 */
package sk.o2.services

data class ServiceActionTestResult(
    val serviceId: ServiceId,
    val affectedServices: List<*>?,
    val validationToken: String,
)
