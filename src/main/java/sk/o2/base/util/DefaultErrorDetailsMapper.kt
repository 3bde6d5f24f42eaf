package sk.o2.base.util

/**
 * Declares an interface with no members that implementations must provide.
 */
interface DefaultErrorDetailsMapper
