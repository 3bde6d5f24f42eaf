/*
 * Constructs a new RandomBytesGenerator on each get(), needing no dependencies.
 */
package sk.o2.auth.remote

import dagger.internal.Factory

public class RandomBytesGenerator_Factory : Factory<RandomBytesGenerator> {
  override public fun `get`(): RandomBytesGenerator = RandomBytesGenerator()
}
