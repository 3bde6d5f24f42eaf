/*
 * Declares a memberless Dagger module that Anvil contributes to AppScope. It marks
 * KeyValueStoreMigration as a multibinding, so the migration joins a collection instead of being
 * the sole binding.
 */
package sk.o2.keyvaluestore

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import sk.o2.base.di.AppScope

/**
 * Generated binding module for [sk.o2.keyvaluestore.KeyValueStoreMigration]
 */
@InternalBindingMarker(
    originClass = KeyValueStoreMigration::class,
    isMultibinding = true
)
@dagger.Module
@ContributesTo(AppScope::class)
public interface KeyValueStoreMigration_SqlDriverMigration_AppScope_MultiBindingModule_73865e9f
