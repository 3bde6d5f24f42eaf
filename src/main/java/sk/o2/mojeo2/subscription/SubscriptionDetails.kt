/*
 * Serializable record of one subscription's catalogue details. The id and every URL field are
 * encoded through their own serializers. Only id, name and isActivationCodeVisible are required;
 * every other field may be null.
 */
package sk.o2.mojeo2.subscription

import kotlinx.serialization.Serializable
import sk.o2.url.Url
import sk.o2.url.UrlSerializer

/**
 * The private mapper in SubscriptionDetailsDaoImpl calls this constructor by position, so
 * reordering fields could silently swap same-typed values such as the six Url? fields.
 */
@Suppress("LongParameterList")
@Serializable
data class SubscriptionDetails(
    @Serializable(SubscriptionIdSerializer::class) val id: SubscriptionId,
    val name: String,
    val description: String?,
    val category: String?,
    val group: String?,
    val subClass: SubscriptionSubClass?,
    @Serializable(UrlSerializer::class) val iconUrl: Url?,
    @Serializable(UrlSerializer::class) val activationUrl: Url?,
    @Serializable(UrlSerializer::class) val activationDescriptionUrl: Url?,
    @Serializable(UrlSerializer::class) val faqUrl: Url?,
    @Serializable(UrlSerializer::class) val googlePlayUrl: Url?,
    @Serializable(UrlSerializer::class) val eShopUrl: Url?,
    val isActivationCodeVisible: Boolean,
    val additionalActivationText: String?,
    val additionalUpgradeText: String?,
)
