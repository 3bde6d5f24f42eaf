/*
 * Declares no members; the verification controller implements it only as a type.
 */
package sk.o2.mojeo2.ui.esim.verification

internal interface EsimInstallationVerificationNavigator
