/*
 * Internal Dagger module for the transaction type flow that declares no bindings.
 */
package sk.o2.mojeo2.onboarding.flow.transactiontype.di

import dagger.Module

@Module
internal object TransactionTypeModule
