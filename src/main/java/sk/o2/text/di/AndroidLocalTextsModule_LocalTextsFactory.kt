/*
 * Dagger factory that wraps the application Context in a new AndroidLocalTexts and exposes it as
 * LocalTexts.
 */
package sk.o2.text.di

import android.content.Context
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.text.AndroidLocalTexts
import sk.o2.text.LocalTexts

internal class AndroidLocalTextsModule_LocalTextsFactory(
    contextProvider: InstanceFactory<Context>,
) : Factory<LocalTexts> {
    /**
     * Stored as a Provider so that get() reads the context on each call.
     */
    val contextProvider: Provider<Context> = contextProvider

    override fun get(): LocalTexts {
        return AndroidLocalTexts(contextProvider.get())
    }

    companion object
}
