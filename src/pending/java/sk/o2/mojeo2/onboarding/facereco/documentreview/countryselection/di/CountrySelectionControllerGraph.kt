package sk.o2.mojeo2.onboarding.facereco.documentreview.countryselection.di

import dev.zacsweers.metro.ContributesTo

/**
 * Contributed graph that exposes the country selection factory to its controller.
 */
@ContributesTo
interface CountrySelectionControllerGraph {
    val countrySelectionViewModelFactory: CountrySelectionViewModelFactory
}
