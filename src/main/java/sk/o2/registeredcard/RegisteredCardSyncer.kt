/*
 * Single-method functional interface that starts a registered-card sync without suspending.
 */
package sk.o2.registeredcard

public fun interface RegisteredCardSyncer {
    public fun syncRegisteredCard()
}
