/*
 * Empty Dagger module with no bindings. Unlike the subscription modules above, it carries no Anvil
 * contribution.
 */
package sk.o2.mojeo2.subscription.ui.detail.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module

@StabilityInferred(parameters = 0)
@Module
class SubscriptionDetailModule
