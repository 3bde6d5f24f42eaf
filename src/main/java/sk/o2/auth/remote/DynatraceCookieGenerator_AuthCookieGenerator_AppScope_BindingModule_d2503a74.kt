/*
 * An empty Dagger module whose annotations carry everything. They register
 * DynatraceCookieGenerator as a single, non-multibinding contribution to AppScope.
 */
package sk.o2.auth.remote

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(isMultibinding = false, originClass =
    sk.o2.auth.remote.DynatraceCookieGenerator::class, rank = Int.MIN_VALUE)
public interface DynatraceCookieGenerator_AuthCookieGenerator_AppScope_BindingModule_d2503a74
