/*
 * Empty marker that the exit controller implements; it declares no methods.
 */
package sk.o2.mojeo2.onboarding.exit.confirmation

interface ExitNavigator
