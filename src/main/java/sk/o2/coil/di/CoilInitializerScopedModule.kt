/*
 * Puts the injected CoilInitializerImpl into AppScope's Set<Scoped> multibinding, so that set
 * contains the Coil initializer as one of its elements.
 */
package sk.o2.coil.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import sk.o2.coil.CoilInitializerImpl
import sk.o2.scoped.Scoped

@ContributesTo(sk.o2.base.di.AppScope::class)
@Module
object CoilInitializerScopedModule {

  @IntoSet
  @Provides
  fun coilInitializerScoped(coilInitializer: CoilInitializerImpl): Scoped = coilInitializer
}
