/*
 * Anvil module contributed to CustomerScope rather than AppScope, marking CustomerRepositoryImpl
 * as a non-multibinding origin at rank Integer.MIN_VALUE; it has no members, so the annotations
 * carry the binding.
 */
package sk.o2.customer

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.CustomerScope

@Suppress(
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "RemoveRedundantQualifierName",
    "unused",
    "UnusedImport",
    "ClassName",
    "REDUNDANT_PROJECTION",
    "DEPRECATION"
)
@ContributesTo(CustomerScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = CustomerRepositoryImpl::class,
    rank = Integer.MIN_VALUE,
)
@Module
public interface CustomerRepositoryImpl_CustomerRepository_CustomerScope_BindingModule_2146860a
