/*
 * Unchecked exception whose text is passed in by the caller rather than fixed in the class.
 */
package sk.o2.mojeo2.bundling

class BundlingMemberAlreadyExistsInOwnGroupException(
    message: String
) : RuntimeException(message)
