/*
 * Adds ApprovalsComplexProcessor to an AppScope multibinding, so it is collected as one entry
 * alongside any others instead of being the sole binding.
 */
package sk.o2.approvals

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(
  isMultibinding = true,
  originClass = ApprovalsComplexProcessor::class
)
public interface
    ApprovalsComplexProcessor_ApiComplexProcessor_AppScope_MultiBindingModule_7f4018cb
