/*
 * Declares an empty Dagger module that Anvil contributes to SubscriberScope. Its
 * InternalBindingMarker ties it to InAppReviewDisplayerFactoryImpl as a single, non-multibinding
 * entry at the lowest rank, Int.MIN_VALUE.
 */
package sk.o2.inappreview.ui

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import sk.o2.base.di.SubscriberScope

/**
 * Generated binding module for [sk.o2.inappreview.ui.InAppReviewDisplayerFactoryImpl]
 */
@InternalBindingMarker(
    originClass = InAppReviewDisplayerFactoryImpl::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE
)
@dagger.Module
@ContributesTo(SubscriberScope::class)
public interface InAppReviewDisplayerFactoryImpl_Factory_SubscriberScope_BindingModule_cc0bc4d7
