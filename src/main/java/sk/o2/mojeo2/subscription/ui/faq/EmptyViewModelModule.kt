/*
 * Marks EmptyViewModelModule as a Dagger module. The body shown here declares no members.
 */
package sk.o2.mojeo2.subscription.ui.faq

import dagger.Module

@Module
class EmptyViewModelModule
