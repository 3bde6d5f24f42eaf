/*
 * Declares a Metro qualifier annotation, kept at runtime, that tells bindings apart from
 * unqualified ones of the same type.
 */
package sk.o2.onboarding.di

import dev.zacsweers.metro.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class OnboardingQualifier
