package sk.o2.mojeo2.multisim

import kotlinx.serialization.Serializable

@Serializable
data class MultiSimOrderState(
    val categoryId: MultiSimCategory.Id,
    val simType: MultiSimType? = null,
)
