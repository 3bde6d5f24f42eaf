/*
 * Wraps a newly constructed RandomBytesGenerator in a CodeVerifierGenerator on every get().
 */
package sk.o2.auth.remote

import dagger.internal.Factory

internal class CodeVerifierGenerator_Factory : Factory<CodeVerifierGenerator> {
  override public fun `get`(): CodeVerifierGenerator =
      CodeVerifierGenerator(RandomBytesGenerator())

  public companion object
}
