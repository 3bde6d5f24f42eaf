/*
 * Marker interface with no members, implemented by AttemptsExceededController.
 */
package sk.o2.mojeo2.onboarding.facereco.attemptsexceeded

interface AttemptsExceededNavigator
