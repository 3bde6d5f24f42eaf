/*
 * Takes no dependencies: each get() call returns a new ModificationIdGeneratorImpl backed by a new
 * RealUuidGenerator, typed as MutationIdGenerator.
 */
package sk.o2.mutation.di

import dagger.internal.Factory
import sk.o2.mutation.ModificationIdGeneratorImpl
import sk.o2.mutation.MutationIdGenerator
import sk.o2.uuid.RealUuidGenerator

public class MutationModule_ModificationIdGeneratorFactory : Factory<MutationIdGenerator> {
  override fun get(): MutationIdGenerator = ModificationIdGeneratorImpl(RealUuidGenerator())

  public companion object
}
