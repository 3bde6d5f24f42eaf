/*
 * An empty Dagger module that Anvil adds to AppScope components, tagged with
 * EsimManagerFactoryImpl as its origin class, not as a multibinding, at rank Int.MIN_VALUE.
 */
package sk.o2.esim

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(isMultibinding = false, originClass =
    EsimManagerFactoryImpl::class, rank = Int.MIN_VALUE)
@Module
interface EsimManagerFactoryImpl_Factory_AppScope_BindingModule_7c5444d5
