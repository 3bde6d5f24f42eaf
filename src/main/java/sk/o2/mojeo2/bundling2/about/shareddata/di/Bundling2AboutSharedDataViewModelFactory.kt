/*
 * Injectable holder that only carries the dispatcher provider for the shared-data view model.
 */
package sk.o2.mojeo2.bundling2.about.shareddata.di

import javax.inject.Inject
import sk.o2.base.DispatcherProvider

internal class Bundling2AboutSharedDataViewModelFactory @Inject constructor(
  val dispatcherProvider: DispatcherProvider,
)
