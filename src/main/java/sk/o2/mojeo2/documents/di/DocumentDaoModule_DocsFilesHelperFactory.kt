/*
 * Provides the FilesHelper used for documents. It takes the files-helper factory from its provider
 * and creates a helper from it with a fixed string argument.
 */
package sk.o2.mojeo2.documents.di

import dagger.internal.Factory
import sk.o2.mojeo2.fileshelper.FilesHelper
import sk.o2.mojeo2.fileshelper.di.FilesHelperModule_FilesHelperFactoryFactory

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class DocumentDaoModule_DocsFilesHelperFactory(
  public val filesHelperFactoryProvider: FilesHelperModule_FilesHelperFactoryFactory,
) : Factory<FilesHelper> {
  /**
   * The same literal goes to create on every call, so helpers from this provider never differ in
   * that argument.
   */
  override fun `get`(): FilesHelper =
      filesHelperFactoryProvider.`get`().create("dokument")

  public companion object
}
