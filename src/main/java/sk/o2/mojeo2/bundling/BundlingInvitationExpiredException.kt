/*
 * Thrown when an invitation is accepted or declined after it has expired.
 */
package sk.o2.mojeo2.bundling

class BundlingInvitationExpiredException : RuntimeException("Attempting to accept or decline an already expired bundling invitation.")
