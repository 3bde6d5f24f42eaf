/*
 * Dagger module contributed to AppScope that records Bundling2SyncTimestampDaoImpl as a single,
 * non-multibinding binding with the lowest possible rank.
 */
package sk.o2.mojeo2.bundling2.dao

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = Bundling2SyncTimestampDaoImpl::class,
  rank = Int.MIN_VALUE,
)
@Module()
public interface Bundling2SyncTimestampDaoImplBindingModule
