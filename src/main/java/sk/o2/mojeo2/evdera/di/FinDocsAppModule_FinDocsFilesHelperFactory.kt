/*
 * Supplies a FilesHelper by asking FilesHelperModule's factory provider for a helper factory and
 * creating a helper under the fixed name "faktura".
 */
package sk.o2.mojeo2.evdera.di

import dagger.internal.Factory
import sk.o2.mojeo2.fileshelper.FilesHelper
import sk.o2.mojeo2.fileshelper.di.FilesHelperModule_FilesHelperFactoryFactory

class FinDocsAppModule_FinDocsFilesHelperFactory(
  val filesHelperFactory: FilesHelperModule_FilesHelperFactoryFactory
) : Factory<FilesHelper> {
  /**
   * Both lookups run again on every get() call, and nothing in this class keeps the result.
   */
  override fun get(): FilesHelper = filesHelperFactory.get().create("faktura")
}
