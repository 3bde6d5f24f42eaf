/*
 * Declares a Dagger module with no bindings.
 */
package sk.o2.mojeo2.emailverification.ui.di

import dagger.Module

@Module
class EmailVerificationControllerModule
