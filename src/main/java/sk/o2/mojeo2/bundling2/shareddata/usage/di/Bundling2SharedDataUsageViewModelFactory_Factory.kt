/*
 * Implements Dagger's Factory interface so Bundling2SharedDataUsageViewModelFactory can be
 * requested through get().
 */
package sk.o2.mojeo2.bundling2.shareddata.usage.di

import dagger.internal.Factory

class Bundling2SharedDataUsageViewModelFactory_Factory : Factory<Bundling2SharedDataUsageViewModelFactory> {
  override fun get(): Bundling2SharedDataUsageViewModelFactory {
    throw null!!
  }


  companion object
}
