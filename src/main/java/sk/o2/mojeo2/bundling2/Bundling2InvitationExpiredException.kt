/*
 * Unchecked exception with a fixed message about acting on an expired bundling invitation.
 */
package sk.o2.mojeo2.bundling2

class Bundling2InvitationExpiredException : RuntimeException(
  "Attempting to accept or decline an already expired bundling invitation."
)
