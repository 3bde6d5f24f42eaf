/*
 * Distinct errors for wrapped data that is not ready or unavailable.
 */
package sk.o2.mojeo2.wrapped.data

sealed class WrappedException : Exception() {
    class NotReady : WrappedException()
    class NotFound : WrappedException()
}
