/*
 * Empty Dagger module contributed to UserScope; its marker names ManagedObjectsRepositoryImpl as
 * the origin and flags the binding as not a multibinding.
 */
package sk.o2.managedobjects

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.UserScope

@Module
@InternalBindingMarker(
  originClass = ManagedObjectsRepositoryImpl::class,
  isMultibinding = false,
  rank = -2147483648,
)
@ContributesTo(UserScope::class)
public interface ManagedObjectsRepositoryImpl_ManagedObjectsRepository_UserScope_BindingModule_2ce383a2
