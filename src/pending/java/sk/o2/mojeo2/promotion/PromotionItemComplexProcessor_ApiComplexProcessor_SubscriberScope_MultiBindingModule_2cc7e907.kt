package sk.o2.mojeo2.promotion

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import sk.o2.base.di.SubscriberScope

/**
 * Generated entry point module which installs [PromotionItemComplexProcessor] in the scope of [SubscriberScope]
 */
@ContributesTo(scope = SubscriberScope::class)
@InternalBindingMarker(isMultibinding = true, originClass = PromotionItemComplexProcessor::class)
@dagger.Module
public interface PromotionItemComplexProcessor_ApiComplexProcessor_SubscriberScope_MultiBindingModule_2cc7e907
