/*
 * Declares no members; the eligibility info dialog controller implements it.
 */
package sk.o2.mojeo2.bundling.shareddata.eligibility

interface SharedDataEligibilityInfoNavigator
