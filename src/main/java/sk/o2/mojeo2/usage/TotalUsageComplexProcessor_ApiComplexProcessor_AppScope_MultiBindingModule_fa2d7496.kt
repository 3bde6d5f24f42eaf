/*
 * Empty Dagger module contributed to AppScope. Its InternalBindingMarker names
 * TotalUsageComplexProcessor as the origin of a multibinding (isMultibinding = true).
 */
package sk.o2.mojeo2.usage

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
@InternalBindingMarker(isMultibinding = true, originClass = TotalUsageComplexProcessor::class)
@Module
public interface TotalUsageComplexProcessor_ApiComplexProcessor_AppScope_MultiBindingModule_fa2d7496
