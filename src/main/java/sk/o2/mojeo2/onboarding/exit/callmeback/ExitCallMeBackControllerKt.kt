/*
 * Bundle key under which the exit controller stores its source screen.
 */
package sk.o2.mojeo2.onboarding.exit.callmeback

internal const val ARG_SOURCE_SCREEN = "source_screen"
