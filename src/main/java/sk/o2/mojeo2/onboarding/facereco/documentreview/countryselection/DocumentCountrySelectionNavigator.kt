package sk.o2.mojeo2.onboarding.facereco.documentreview.countryselection

/**
 * Has no members; it is only a type.
 */
interface DocumentCountrySelectionNavigator
