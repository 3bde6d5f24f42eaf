/*
 * Declares an empty Dagger module contributed to AppScope. Its marker annotation records
 * ServiceUiCategoryRepositoryImpl as the origin of a single, non-multibinding binding, with rank
 * set to Int.MIN_VALUE.
 */
package sk.o2.mojeo2.services.uicategory

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module

import sk.o2.base.di.AppScope

/**
 * Anvil binding module for [ServiceUiCategoryRepositoryImpl] in [AppScope].
 */
@InternalBindingMarker(
    originClass = ServiceUiCategoryRepositoryImpl::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE,
)
@Module
@ContributesTo(AppScope::class)
public interface ServiceUiCategoryRepositoryImpl_ServiceUiCategoryRepository_AppScope_BindingModule_ad0f8b05
