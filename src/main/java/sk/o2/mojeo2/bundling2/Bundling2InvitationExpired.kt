/*
 * Unchecked exception with a fixed message and no constructor parameters, so it carries no cause.
 */
package sk.o2.mojeo2.bundling2

class Bundling2InvitationExpired :
    RuntimeException("Attempting to accept or decline an already expired bundling invitation.")
