/*
 * Supplies UrlsRepository to Dagger: every get() takes a UrlDao from dao and wraps it in a new
 * UrlsRepositoryImpl.
 */
package sk.o2.mojeo2.url.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.mojeo2.url.UrlsRepository
import sk.o2.mojeo2.url.UrlsRepositoryImpl
import sk.o2.url.UrlDao
import sk.o2.url.UrlDaoImpl_Factory

internal class UrlsRepositoryModule_UrlsRepositoryFactory(
    dao: UrlDaoImpl_Factory
) : Factory<UrlsRepository> {
    /**
     * Holds the UrlDaoImpl factory, typed as a provider of any UrlDao.
     */
    @JvmField
    public val dao: Provider<out UrlDao> = dao

    public override fun get(): UrlsRepository {
        val urlDao: UrlDao = dao.get()
        return UrlsRepositoryImpl(urlDao)
    }

    public companion object
}
