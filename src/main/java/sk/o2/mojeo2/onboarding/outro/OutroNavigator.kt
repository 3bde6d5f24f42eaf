/*
 * An interface with no members that OutroController implements, so it works only as a marker type.
 */
package sk.o2.mojeo2.onboarding.outro

interface OutroNavigator
