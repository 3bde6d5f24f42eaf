/*
 * Anvil module contributed to AppScope whose marker names CustomerDaoImpl as the origin of a
 * single, non-multibinding binding; the interface has no members, so the binding is carried
 * entirely by the annotations.
 */
package sk.o2.customer

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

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
/**
 * The marker's rank is Integer.MIN_VALUE, so no Int rank can sort below it.
 */
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = CustomerDaoImpl::class,
    rank = Integer.MIN_VALUE,
)
@Module
public interface CustomerDaoImpl_CustomerDao_AppScope_BindingModule_f1a8255a
