/*
 * Each get call builds a new ComfortPayDao through the stored dao factory, held as a plain
 * Provider, and wraps it in a new ComfortPayComplexProcessor.
 */
package sk.o2.mojeo2.comfortpay

import dagger.internal.Factory
import dagger.internal.Provider

internal class ComfortPayComplexProcessor_Factory(
    daoProvider: ComfortPayDao_Factory,
) : Factory<ComfortPayComplexProcessor> {

    @JvmField
    val daoProvider: Provider<ComfortPayDao> = daoProvider

    override fun get(): ComfortPayComplexProcessor {
        val dao: ComfortPayDao = daoProvider.get()
        return ComfortPayComplexProcessor(dao)
    }

    companion object
}
