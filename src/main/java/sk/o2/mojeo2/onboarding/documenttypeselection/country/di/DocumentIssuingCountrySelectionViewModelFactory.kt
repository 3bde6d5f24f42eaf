/*
 * Declares a Metro assisted factory for the country-selection view model. The caller supplies the
 * controller, the list of countries and the current selection at creation time.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection.country.di

import dev.zacsweers.metro.AssistedFactory
import sk.o2.facereco.DocumentCountry
import sk.o2.mojeo2.onboarding.documenttypeselection.country.DocumentIssuingCountrySelectionController
import sk.o2.mojeo2.onboarding.documenttypeselection.country.DocumentIssuingCountrySelectionViewModel

@AssistedFactory
public fun interface DocumentIssuingCountrySelectionViewModelFactory {


  /**
   * selectedCountry is nullable, so the view model can be created with no country preselected.
   */
  public fun create(
      controller: DocumentIssuingCountrySelectionController,
      documentCountries: List<DocumentCountry>,
      selectedCountry: DocumentCountry?,
  ): DocumentIssuingCountrySelectionViewModel

}
