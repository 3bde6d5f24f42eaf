/*
 * Empty Dagger module interface that Anvil contributes to AppScope. Its marker registers
 * UrlProductsMigration as the origin of a multibinding contribution.
 */
package sk.o2.url

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

/**
 * A generated module is contributed to [AppScope].
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = true,
    originClass = UrlProductsMigration::class,
)
public interface UrlProductsMigration_SqlDriverMigration_AppScope_MultiBindingModule_92e7c22b
