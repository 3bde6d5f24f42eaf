package sk.o2.mutation

import sk.o2.serialization.IdSerializer

internal class MutationIdSerializer(value: (String) -> MutationId, name: String) : IdSerializer<MutationId>(value, name) {
    companion object {
        /**
         * Decodes through the MutationId constructor, so an empty value fails its check.
         */
        val instance = MutationIdSerializer(::MutationId, "MutationId")
    }
}
