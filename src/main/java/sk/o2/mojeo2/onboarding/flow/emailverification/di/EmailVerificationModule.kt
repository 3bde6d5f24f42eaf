/*
 * Declares a Dagger module class for email verification that has no provider methods or bindings
 * of its own.
 */
package sk.o2.mojeo2.onboarding.flow.emailverification.di

import dagger.Module

@Module
class EmailVerificationModule
