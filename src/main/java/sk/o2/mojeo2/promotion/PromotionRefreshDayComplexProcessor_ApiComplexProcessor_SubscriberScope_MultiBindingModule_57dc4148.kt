package sk.o2.mojeo2.promotion

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import sk.o2.base.di.SubscriberScope

/**
 * Generated entry point module which installs [PromotionRefreshDayComplexProcessor] in the scope of [SubscriberScope]
 */
@ContributesTo(scope = SubscriberScope::class)
@InternalBindingMarker(isMultibinding = true, originClass = PromotionRefreshDayComplexProcessor::class)
@dagger.Module
public interface PromotionRefreshDayComplexProcessor_ApiComplexProcessor_SubscriberScope_MultiBindingModule_57dc4148
