/*
 * Anvil contributes this empty module interface to AppScope. Its InternalBindingMarker names
 * PushMessageLoggerImpl as the origin class of a single, non-multibinding entry, with rank set to
 * Int.MIN_VALUE.
 */
package sk.o2.push.logger

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import sk.o2.base.di.AppScope

@[ContributesTo(AppScope::class) InternalBindingMarker(
    rank = -2147483648,
    isMultibinding = false,
    originClass = PushMessageLoggerImpl::class,
) dagger.Module]
public abstract interface PushMessageLoggerImpl_PushMessageLogger_AppScope_BindingModule_51c5ef45
