/*
 * Empty marker interface that the dialog controller implements; it declares no methods.
 */
package sk.o2.mojeo2.bundling2.shareddata.eligibility

interface SharedDataEligibilityInfoNavigator
