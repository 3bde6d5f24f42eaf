/*
 * Dagger module for the transaction type controller that declares no provides or binds methods.
 */
package sk.o2.mojeo2.onboarding.flow.transactiontype.di

import dagger.Module

@Module
object TransactionTypeControllerModule
