/*
 * Holds the dispatcher provider and country repository that a country selection view model is
 * built from, both supplied by graph injection.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview.countryselection.di

import dev.zacsweers.metro.Inject
import sk.o2.country.CountryRepository
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class CountrySelectionViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val countryRepository: CountryRepository,
)
