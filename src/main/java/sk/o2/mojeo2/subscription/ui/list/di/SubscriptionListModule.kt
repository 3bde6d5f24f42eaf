/*
 * Marks SubscriptionListModule as a Dagger module. The body shown here declares no members.
 */
package sk.o2.mojeo2.subscription.ui.list.di

import dagger.Module

@Module
class SubscriptionListModule
