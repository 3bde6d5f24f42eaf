/*
 * Dagger module that Anvil contributes to SubscriberScope so that EmailDetailsComplexProcessor is
 * added to the multibound ApiComplexProcessor set; it declares no methods itself.
 */
package sk.o2.mojeo2.emailverification

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.SubscriberScope

@InternalBindingMarker(
    originClass = EmailDetailsComplexProcessor::class,
    isMultibinding = true
)
@ContributesTo(SubscriberScope::class)
@Module
public interface EmailDetailsComplexProcessor_ApiComplexProcessor_SubscriberScope_MultiBindingModule_104af550
