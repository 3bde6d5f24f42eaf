/*
 * Declares BuyOutModule as a Dagger module that holds no bindings of its own.
 */
package sk.o2.mojeo2.onboarding.flow.buyout.di

import dagger.Module

@Module
class BuyOutModule
