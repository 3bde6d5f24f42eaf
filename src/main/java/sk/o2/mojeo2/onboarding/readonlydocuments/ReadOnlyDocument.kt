/*
 * Models a document by a validated id and a name.
 */
package sk.o2.mojeo2.onboarding.readonlydocuments

import sk.o2.base.Id

data class ReadOnlyDocument(
    val id: DocumentId,
    val name: String
) {
    @JvmInline
    value class DocumentId(
        override  val value: String
    ) : Id {
        /**
         * Empty IDs throw IllegalArgumentException at construction; blank but non-empty strings
         * pass.
         */
        init {
            require(value.isNotEmpty()) { "Invalid document ID '${value}'" }
        }
    }
}
