package sk.o2.mojeo2.services.uicategory.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

import sk.o2.base.di.AppScope

/**
 * Dagger module in [AppScope] for the service UI category syncer.
 */
@ContributesTo(AppScope::class)
@Module
class ServiceUiCategorySyncerModule
