/*
 * Declares an empty Dagger module contributed to SubscriberScope that binds
 * BusinessMessagesRepositoryImpl as a single, non-multibinding entry with rank Int.MIN_VALUE.
 */
package sk.o2.businessmessages

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.SubscriberScope

@Module
@InternalBindingMarker(
  originClass = BusinessMessagesRepositoryImpl::class,
  isMultibinding = false,
  rank = -2_147_483_648,
)
@ContributesTo(SubscriberScope::class)
public interface BusinessMessagesRepositoryImpl_BusinessMessagesRepository_SubscriberScope_BindingModule_8fea3612
