/*
 * An empty Dagger module that declares no bindings of its own.
 */
package sk.o2.mojeo2.onboarding.flow.portin.di

import dagger.Module

@Module
class PortInTransactionModule
