package sk.o2.mojeo2.documents

import kotlinx.serialization.Serializable
import sk.o2.base.Id

@JvmInline
@Serializable
value class DocumentId(override val value: String) : Id
