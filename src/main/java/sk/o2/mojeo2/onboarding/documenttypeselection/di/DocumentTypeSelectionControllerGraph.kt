/*
 * Metro graph contributed to the onboarding scope. It merges the country-selection and
 * document-type-options graphs, so one graph serves both sheets, and it also exposes the document
 * type selection view model factory.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection.di

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesTo
import sk.o2.mojeo2.onboarding.documenttypeselection.country.di.DocumentIssuingCountrySelectionControllerGraph
import sk.o2.mojeo2.onboarding.documenttypeselection.documenttype.di.DocumentTypeOptionsControllerGraph

@ContributesTo(OnboardingScope::class)
interface DocumentTypeSelectionControllerGraph : DocumentIssuingCountrySelectionControllerGraph,
  DocumentTypeOptionsControllerGraph {

  val documentTypeSelectionViewModelFactory: DocumentTypeSelectionViewModelFactory
}
