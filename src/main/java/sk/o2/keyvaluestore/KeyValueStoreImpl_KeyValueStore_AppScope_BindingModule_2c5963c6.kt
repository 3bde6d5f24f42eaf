/*
 * Declares a memberless Dagger module that Anvil contributes to AppScope. Its marker makes
 * KeyValueStoreImpl a single, non-multibinding binding at rank Int.MIN_VALUE.
 */
package sk.o2.keyvaluestore

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import sk.o2.base.di.AppScope

/**
 * Generated binding module for [sk.o2.keyvaluestore.KeyValueStoreImpl]
 */
@InternalBindingMarker(
    originClass = KeyValueStoreImpl::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE
)
@dagger.Module
@ContributesTo(AppScope::class)
public interface KeyValueStoreImpl_KeyValueStore_AppScope_BindingModule_2c5963c6
