/*
 * Declares a Dagger Factory for the limits description view-model factory type, with no
 * dependencies and an empty companion.
 */
package sk.o2.mojeo2.draratec.description.di

import dagger.internal.Factory

class DraraTecLimitsDescriptionViewModelFactory_Factory :
    Factory<DraraTecLimitsDescriptionViewModelFactory> {
    override fun get(): DraraTecLimitsDescriptionViewModelFactory {
        throw NullPointerException()
    }

    companion object
}
