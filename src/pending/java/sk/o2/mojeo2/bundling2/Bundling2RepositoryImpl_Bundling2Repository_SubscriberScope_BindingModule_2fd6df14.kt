/*
 * Dagger module contributed to SubscriberScope; its binding marker ties Bundling2RepositoryImpl to
 * a single binding that is not a multibinding.
 */
package sk.o2.mojeo2.bundling2

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.SubscriberScope

@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = Bundling2RepositoryImpl::class,
  rank = -2147483648
)
@ContributesTo(scope = SubscriberScope::class)
public interface Bundling2RepositoryImpl_Bundling2Repository_SubscriberScope_BindingModule_2fd6df14
