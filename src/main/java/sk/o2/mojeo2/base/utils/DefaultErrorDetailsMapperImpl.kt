/*
 * Binds DefaultErrorDetailsMapper in the app scope to an implementation that turns any throwable
 * into error details by delegating to the toErrorDetails extension.
 */
package sk.o2.mojeo2.base.utils

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

import sk.o2.base.viewmodel.DefaultErrorDetailsMapper
import sk.o2.base.viewmodel.ErrorDetails

@Inject
@ContributesBinding(AppScope::class)
class DefaultErrorDetailsMapperImpl : DefaultErrorDetailsMapper {
    fun mapToErrorDetails(throwable: Throwable): ErrorDetails = throwable.toErrorDetails()
}
