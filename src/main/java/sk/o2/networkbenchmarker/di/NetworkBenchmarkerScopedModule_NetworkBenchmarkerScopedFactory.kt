package sk.o2.networkbenchmarker.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

public class NetworkBenchmarkerScopedModule_NetworkBenchmarkerScopedFactory : Factory<Scoped> {
  // Always throws; this factory never yields an instance.
  public override fun `get`(): Scoped = throw NullPointerException()

  public companion object
}
