package sk.o2.mojeo2.tariffchange.di

import dagger.internal.Factory
import javax.annotation.processing.Generated
import sk.o2.scoped.Scoped

@Generated(
    value = ["dagger.internal.codegen.ComponentProcessor"],
    comments = "https://dagger.dev",
)
@SuppressWarnings(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized",
)
public class TariffChangerScopedModule_TariffChangerScopedFactory : Factory<Scoped> {
  public override fun `get`(): Scoped  {
    throw NullPointerException()
  }

  public companion object
}
