/*
 * Stateless Dagger factory that returns a new DummyScoped on every get(); its shared INSTANCE lets
 * callers reuse one factory object.
 */
package sk.o2.auth.di

import dagger.internal.Factory

public class DummyUserScopedModule_DummyScopedFactory : Factory<DummyScoped> {
  public override fun `get`(): DummyScoped = DummyScoped()

  public companion object {
    @JvmField
    public val INSTANCE: DummyUserScopedModule_DummyScopedFactory =
        DummyUserScopedModule_DummyScopedFactory()
  }
}
