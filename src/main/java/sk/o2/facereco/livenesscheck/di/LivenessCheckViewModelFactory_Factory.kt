/*
 * Implements Dagger's Factory interface for LivenessCheckViewModelFactory and declares an empty
 * companion object.
 */
package sk.o2.facereco.livenesscheck.di

import dagger.internal.Factory

public class LivenessCheckViewModelFactory_Factory : Factory<LivenessCheckViewModelFactory> {
    override fun `get`(): LivenessCheckViewModelFactory = throw NullPointerException()
  public companion object
}
