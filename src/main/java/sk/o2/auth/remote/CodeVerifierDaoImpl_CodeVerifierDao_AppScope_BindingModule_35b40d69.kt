/*
 * An empty Dagger module whose annotations carry everything. They register CodeVerifierDaoImpl as
 * a single, non-multibinding contribution to AppScope.
 */
package sk.o2.auth.remote

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(isMultibinding = false, originClass =
    sk.o2.auth.remote.CodeVerifierDaoImpl::class, rank = Int.MIN_VALUE)
public interface CodeVerifierDaoImpl_CodeVerifierDao_AppScope_BindingModule_35b40d69
