/*
 * Declares a scoped owner of registered card data that callers can ask to resync on demand.
 */
package sk.o2.registeredcard

import sk.o2.scoped.Scoped

interface RegisteredCardManager : Scoped {
    fun forceRefreshRegisteredCard()
}
