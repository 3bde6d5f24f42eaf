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
class TextsInitializer(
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
     * Sets the global before opening, so anything open triggers can already reach Texts.impl.
     */
    override fun open() {
        Texts.impl = impl
        impl.open()
    }

    /**
     * Clears first and unsets the global last, so clear still runs while Texts.impl points here.
     */
    override fun clear() {
        impl.clear()
        Texts.impl = null
    }
}
