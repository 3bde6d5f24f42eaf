/*
 * Serializes MutationId via IdSerializer using its constructor and the name "MutationId"; one
 * shared instance.
 */
package sk.o2.mutation

import sk.o2.serialization.IdSerializer

internal class MutationIdSerializer : IdSerializer<MutationId>(::MutationId, "MutationId") {
    companion object {
        val instance = MutationIdSerializer()
    }
}
