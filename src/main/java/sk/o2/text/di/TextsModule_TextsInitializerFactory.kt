/*
 * Dagger factory for TextsInitializer that chains other factories. The local texts factory and the
 * TextsDao factory each build their own instance whenever get() runs here, so every call yields a
 * new initializer with fresh dependencies.
 */
package sk.o2.text.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.language.LanguageResolver
import sk.o2.text.LocalTexts
import sk.o2.text.TextsDao_Factory
import sk.o2.text.TextsImpl
import sk.o2.text.TextsInitializer

internal class TextsModule_TextsInitializerFactory(
  val dispatcherProvider: Provider<DispatcherProvider>,
  localTextsProvider: AndroidLocalTextsModule_LocalTextsFactory,
  val textsDaoProvider: TextsDao_Factory,
  val languageResolverProvider: Provider<LanguageResolver>,
) : Factory<TextsInitializer> {
  val localTextsProvider: Provider<LocalTexts> = localTextsProvider

  /**
   * The arguments are positional, so their order must match the TextsInitializer constructor.
   */
  override fun get(): TextsInitializer = (
    TextsInitializer(
      dispatcherProvider.get(),
      localTextsProvider.get(),
      textsDaoProvider.get(),
      languageResolverProvider.get(),
    )
  )

  public companion object
}
