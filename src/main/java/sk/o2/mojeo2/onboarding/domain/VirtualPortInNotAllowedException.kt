/*
 * Thrown by selectTransaction when the server answers 400 with VIRTUAL_PORTIN_NOT_ALLOWED.
 */
package sk.o2.mojeo2.onboarding.domain

class VirtualPortInNotAllowedException : RuntimeException("Virtual port in is not allowed.")
