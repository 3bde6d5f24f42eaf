/*
 * Empty marker type that the details controller implements, then hands itself over.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.details

interface EntrepreneurDetailsNavigator
