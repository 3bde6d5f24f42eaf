package sk.o2.mojeo2.onboarding.facereco.documentreview.countryselection

/**
 * Has no members; it is only a type, internal to this module.
 */
internal interface DocumentCountrySelectionNavigator
