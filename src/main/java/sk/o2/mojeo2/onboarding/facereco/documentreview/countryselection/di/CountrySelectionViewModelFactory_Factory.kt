/*
 * Declares a Dagger Factory typed to CountrySelectionViewModelFactory, with no constructor
 * providers and an empty companion object.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview.countryselection.di

import dagger.internal.Factory

class CountrySelectionViewModelFactory_Factory : Factory<CountrySelectionViewModelFactory> {

    override fun get(): CountrySelectionViewModelFactory {
        throw NullPointerException()
    }

    companion object
}
