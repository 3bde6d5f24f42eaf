package sk.o2.user

/**
 * Thrown when a refresh brings a user whose id differs from the stored one.
 */
class UserIdChangeUnsupportedException : Exception("User id change is not supported")
