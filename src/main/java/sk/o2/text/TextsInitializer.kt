/*
 * Builds one TextsImpl from the injected dispatcher provider, local texts, DAO and language
 * resolver, and publishes it through the global Texts.impl for as long as the app scope is alive.
 * Each lifecycle call from the scope is forwarded to that impl.
 */
package sk.o2.text

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.language.LanguageResolver
import sk.o2.scoped.Scoped

@ContributesIntoSet(AppScope::class)
@Inject
@SingleIn(AppScope::class)
class TextsInitializer internal constructor(
    dispatcherProvider: DispatcherProvider,
    texts: LocalTexts,
    textsDao: TextsDao,
    languageResolver: LanguageResolver,
) : Scoped {

    private val impl = TextsImpl(
        dispatcherProvider,
        texts,
        textsDao,
        languageResolver,
    )

    /**
     * Sets the global before setting up, so anything setup triggers can already reach Texts.impl.
     */
    override fun setup() {
        Texts.impl = impl
        impl.setup()
    }

    /**
     * Clears the impl before unpublishing it, so Texts.impl stays set until the impl has finished
     * clearing.
     */
    override fun clear() {
        impl.clear()
        Texts.impl = null
    }

    override fun onDestroy() {
        impl.onDestroy()
    }
}
