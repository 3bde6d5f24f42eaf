package sk.o2.base.di

import dev.zacsweers.metro.Qualifier
import kotlin.reflect.KClass

/**
 * Qualifies a binding by the scope or graph it belongs to, e.g. the Scoped instances of one scope.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class QualifiedWith(val value: KClass<*>)
