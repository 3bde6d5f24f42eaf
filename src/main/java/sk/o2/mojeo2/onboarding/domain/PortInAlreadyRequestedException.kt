/*
 * Thrown to signal that a port-in request was already made.
 */
package sk.o2.mojeo2.onboarding.domain

public class PortInAlreadyRequestedException : RuntimeException("The port in was already requested.")
