/*
 * Provides CoilComponent.DummyEntry for the set multibinding, checking that the module method's
 * result is non-null before returning it.
 */
package sk.o2.coil.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import sk.o2.coil.CoilComponent

public object CoilModule_DummyComponentEntryFactory : Factory<CoilComponent> {
  public override fun `get`(): CoilComponent = Preconditions.checkNotNull(
    CoilModule.dummyComponentEntry(),
    "Cannot return null from a non-@Nullable @Provides method",
  )
}
