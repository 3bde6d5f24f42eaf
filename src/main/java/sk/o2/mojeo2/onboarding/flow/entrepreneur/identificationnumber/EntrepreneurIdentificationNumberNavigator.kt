/*
 * Declares a marker interface with no members, which the identification number dialog controller
 * implements.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.identificationnumber

interface EntrepreneurIdentificationNumberNavigator
