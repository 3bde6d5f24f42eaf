/*
 * Empty Dagger module contributed to AppScope through Anvil. Its marker names DocumentDaoImpl as
 * the origin of a single, non-multibinding contribution with rank Int.MIN_VALUE.
 */
package sk.o2.mojeo2.documents

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@InternalBindingMarker(
  isMultibinding = false,
  originClass = DocumentDaoImpl::class,
  rank = Int.MIN_VALUE
)
@Module
@ContributesTo(scope = AppScope::class)
public interface DocumentDaoImpl_DocumentDao_AppScope_BindingModule_a5b81d5f
