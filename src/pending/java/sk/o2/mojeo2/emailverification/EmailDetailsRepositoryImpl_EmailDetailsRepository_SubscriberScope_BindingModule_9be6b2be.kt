/*
 * Dagger module that Anvil contributes to SubscriberScope, binding EmailDetailsRepositoryImpl as
 * the EmailDetailsRepository.
 */
package sk.o2.mojeo2.emailverification

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Binds
import dagger.Module
import sk.o2.base.di.SubscriberScope

/**
 * The marker records the origin class and marks this as a single binding, not a multibinding.
 */
@InternalBindingMarker(
    originClass = EmailDetailsRepositoryImpl::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE
)
@ContributesTo(SubscriberScope::class)
@Module
public interface EmailDetailsRepositoryImpl_EmailDetailsRepository_SubscriberScope_BindingModule_9be6b2be {
    @Binds
    public fun bindEmailDetailsRepositoryImplAsEmailDetailsRepository(
        repository: EmailDetailsRepositoryImpl,
    ): EmailDetailsRepository
}
