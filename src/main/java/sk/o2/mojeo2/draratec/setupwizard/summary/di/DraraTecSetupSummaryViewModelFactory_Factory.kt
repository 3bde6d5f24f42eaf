/*
 * A Dagger Factory for DraraTecSetupSummaryViewModelFactory whose get() never returns an instance;
 * each call throws NullPointerException.
 */
package sk.o2.mojeo2.draratec.setupwizard.summary.di

import dagger.internal.Factory

class DraraTecSetupSummaryViewModelFactory_Factory : Factory<DraraTecSetupSummaryViewModelFactory> {
  override fun get(): DraraTecSetupSummaryViewModelFactory {
    throw NullPointerException()
  }

  companion object
}
