/*
 * Declares a Dagger module for email verification that has no provider methods of its own.
 */
package sk.o2.mojeo2.onboarding.emailverification.di

import dagger.Module

@Module
class EmailVerificationModule {
}
