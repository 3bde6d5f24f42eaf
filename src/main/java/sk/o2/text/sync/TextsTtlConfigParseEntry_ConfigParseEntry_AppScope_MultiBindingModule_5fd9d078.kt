/*
 * Empty Dagger module interface contributed to AppScope. Its InternalBindingMarker names
 * TextsTtlConfigParseEntry as the origin of a multibinding contribution.
 */
package sk.o2.text.sync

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
    originClass = TextsTtlConfigParseEntry::class,
)
public interface TextsTtlConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_5fd9d078
