/*
 * Implements Dagger's Factory interface for LivenessCheckRepository and declares an empty
 * companion object.
 */
package sk.o2.facereco.livenesscheck

import dagger.internal.Factory

public class LivenessCheckRepository_Factory : Factory<LivenessCheckRepository> {
    override fun `get`(): LivenessCheckRepository = throw NullPointerException()
  public companion object
}
