/*
 * A Dagger Factory for DraraTecTooltipViewModelFactory whose get() never returns; each call throws
 * NullPointerException.
 */
package sk.o2.mojeo2.draratec.tooltip.di

import dagger.internal.Factory

class DraraTecTooltipViewModelFactory_Factory : Factory<DraraTecTooltipViewModelFactory> {
  override fun get(): DraraTecTooltipViewModelFactory {
    throw NullPointerException()
  }

  companion object
}
