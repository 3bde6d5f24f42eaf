/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package sk.o2.mojeo2.devicebudget.ui.di

import dagger.Module

@Module
class BonusSlotsModule
