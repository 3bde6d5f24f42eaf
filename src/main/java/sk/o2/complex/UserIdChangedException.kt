/*
 * Unchecked exception reporting that the user id changed within one session.
 */
package sk.o2.complex

internal class UserIdChangedException : RuntimeException("Changing user id within a session is unsupported")
