/*
 * Dagger factory that turns the bound Android Context into a FilesHelper.Factory backed by
 * FilesHelperFactoryImpl.
 */
package sk.o2.mojeo2.fileshelper.di

import android.content.Context

import dagger.internal.Factory
import dagger.internal.InstanceFactory

import sk.o2.mojeo2.fileshelper.FilesHelper
import sk.o2.mojeo2.fileshelper.FilesHelperFactoryImpl

public class FilesHelperModule_FilesHelperFactoryFactory(
  private val contextProvider: InstanceFactory<Context>,
) : Factory<FilesHelper.Factory> {
  public override fun `get`(): FilesHelper.Factory = newInstance(contextProvider.`get`())

  public companion object {
    @JvmStatic
    public fun create(contextProvider: InstanceFactory<Context>): FilesHelperModule_FilesHelperFactoryFactory
        = FilesHelperModule_FilesHelperFactoryFactory(contextProvider)

    // Each call wraps the given Context in a new FilesHelperFactoryImpl, and callers see only the
    // FilesHelper.Factory interface.
    @JvmStatic
    public fun newInstance(context: Context): FilesHelper.Factory =
        FilesHelperFactoryImpl(context)
  }
}
