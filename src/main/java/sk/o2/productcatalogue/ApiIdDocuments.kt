package sk.o2.productcatalogue

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All three keys are required, because none of the maps has a default value.
 */
@Serializable
data class ApiIdDocuments (
    @SerialName("skIDCards") //Doklady SK
    val skDefault: Map<String,String>,
    @SerialName("skAlternativeIDs") //Alternatívne doklady SK
    val skAlternative: Map<String,String>,
    @SerialName("otherIDs")//Doklady iných krajín
    val other: Map<String,String>
)
