/*
 * Empty Dagger module in the device budget UI package.
 */
package sk.o2.mojeo2.devicebudget.ui.di

import dagger.Module

@Module
class DeviceBudgetModule
