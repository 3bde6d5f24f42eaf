/*
 * Dagger factory with no dependencies that returns a new RealUuidGenerator on every get().
 */
package sk.o2.uuid.di

import dagger.internal.Factory

import sk.o2.uuid.RealUuidGenerator
import sk.o2.uuid.UuidGenerator

public class UuidModule_UuidGeneratorFactory : Factory<UuidGenerator> {
  public override fun `get`(): UuidGenerator = RealUuidGenerator()
}
