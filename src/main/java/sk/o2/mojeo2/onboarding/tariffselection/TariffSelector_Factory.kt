/*
 * Dagger Factory class for TariffSelector, with no dependencies and an empty companion.
 */
package sk.o2.mojeo2.onboarding.tariffselection

import dagger.internal.Factory

class TariffSelector_Factory : Factory<TariffSelector> {
    override fun get(): TariffSelector = throw NullPointerException()

    companion object
}
