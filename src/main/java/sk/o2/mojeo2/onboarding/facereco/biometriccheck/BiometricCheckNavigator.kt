/*
 * Declares no members; BiometricCheckController implements it as a marker type.
 */
package sk.o2.mojeo2.onboarding.facereco.biometriccheck

interface BiometricCheckNavigator
