package sk.o2.base.di

import javax.inject.Qualifier

/**
 * Qualifies the application [android.content.Context] in Dagger-era modules.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
