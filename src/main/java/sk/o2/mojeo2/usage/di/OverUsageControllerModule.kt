/*
 * Empty Dagger module that adds no bindings of its own.
 */
package sk.o2.mojeo2.usage.di

import dagger.Module

@Module
class OverUsageControllerModule
