/*
 * Maps each integer id to one serializer or Regex. The when picks a branch, builds that object and
 * returns it through the () -> Any function type, so code holding a SerializerFactory can put off
 * construction until it calls invoke. The suppression lets the file call kotlinx.serialization
 * internals such as ArrayListSerializer, ObjectSerializer and createSimpleEnumSerializer. Ids 0 to
 * 28 each have their own branch, and every other value goes to the last one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sk.o2.mojeo2.subscription

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import sk.o2.esim.EsimProfile
import sk.o2.mojeo2.tariffchange.TariffChangeImpact
import sk.o2.mojeo2.tariffchange.TariffChangeImpact.BundlingImpact.TierImpact
import sk.o2.mojeo2.tariffchange.TariffChangeImpact.MultiSimImpact
import sk.o2.mojeo2.tariffdetails.FullTariffDetails.EligibleProduct
import sk.o2.mojeo2.trackedorder.EsimProvisioningState
import sk.o2.mojeo2.trackedorder.TrackedOrder
import sk.o2.nbo.ApiNboReactionResponse
import sk.o2.services.ServiceRemoteIdSerializer

// Lazily built serializers and phone number patterns; [id] selects which one is created.
@OptIn(InternalSerializationApi::class)
public class SerializerFactory(val id: Int) : () -> Any {
    /**
     * Each call builds a new object and returns it typed as Any, so the caller must cast it to the
     * serializer or Regex it expects; a wrong cast fails at the caller's cast, not here.
     */
    override fun invoke(): Any {
        when (id) {
            // Must match the whole string. It takes 421 after an optional + or 00 plus one
            // optional whitespace, or else an optional 0. A three-digit block follows that is 8xx,
            // 9xx, 111 or 222. Then come two three-digit groups, each optionally preceded by one
            // whitespace or no-break space.
            28 -> return Regex("^((\\+|00)?421\\s?|0?)(([89]\\d{2})|111|222)(\\s|\\u00a0)?(\\d{3})(\\s|\\u00a0)?(\\d{3})$")
            // Same shape as 28 without the 111 or 222 alternative; +421 111 222 333 matches 28 but
            // not 27, while 0905 123 456 matches both as 0, 905, 123, 456.
            27 -> return Regex("^((\\+|00)?421\\s?|0?)([89]\\d{2})(\\s|\\u00a0)?(\\d{3})(\\s|\\u00a0)?(\\d{3})$")
            26 -> return ArrayListSerializer(StringSerializer)
            25 -> return sk.o2.mojeo2.trackedorder.EsimProvisioningState.serializer()
            // createSimpleEnumSerializer encodes each constant by its name under the given serial
            // name, taking the entries from values().
            24 -> return createSimpleEnumSerializer("sk.o2.mojeo2.trackedorder.TrackedOrder.Origin", TrackedOrder.Origin.values())
            23 -> return createSimpleEnumSerializer("sk.o2.esim.EsimProfile", EsimProfile.values())
            // The serial name initialized is the same one given to Initialized inside the sealed
            // serializer of id 21.
            22 -> return ObjectSerializer("initialized", EsimProvisioningState.Initialized, arrayOf())
            // The subclass array and the serializer array are paired by position, so reordering
            // one without the other decodes a type discriminator into the wrong subclass.
            // Initialized uses a hand-built object serializer while the others use their generated
            // ones.
            21 -> return SealedClassSerializer("sk.o2.mojeo2.trackedorder.EsimProvisioningState", EsimProvisioningState::class, arrayOf(EsimProvisioningState.Confirmed::class, EsimProvisioningState.Initialized::class, EsimProvisioningState.Installed::class, EsimProvisioningState.Instantiated::class, EsimProvisioningState.Reserved::class), arrayOf(EsimProvisioningState.Confirmed.serializer(), ObjectSerializer("initialized", EsimProvisioningState.Initialized, arrayOf()), EsimProvisioningState.Installed.serializer(), EsimProvisioningState.Instantiated.serializer(), EsimProvisioningState.Reserved.serializer()), arrayOf())
            20 -> return ArrayListSerializer(sk.o2.mojeo2.tariffdetails.TariffDetails.Availability.serializer())
            19 -> return createSimpleEnumSerializer("sk.o2.mojeo2.tariffdetails.TariffDetails.UniqueSellingPoint.AllowanceType", sk.o2.mojeo2.tariffdetails.TariffDetails.UniqueSellingPoint.AllowanceType.values())
            18 -> return createSimpleEnumSerializer("sk.o2.mojeo2.tariffdetails.TariffDetails.RecurringCharge.Period", sk.o2.mojeo2.tariffdetails.TariffDetails.RecurringCharge.Period.values())
            17 -> return createSimpleEnumSerializer("sk.o2.mojeo2.tariffdetails.TariffDetails.Availability", sk.o2.mojeo2.tariffdetails.TariffDetails.Availability.values())
            16 -> return createSimpleEnumSerializer("sk.o2.mojeo2.subscription.SubscriptionPriceLevel.Type", sk.o2.mojeo2.subscription.SubscriptionPriceLevel.Type.values())
            15 -> return createSimpleEnumSerializer("sk.o2.mojeo2.subscription.SubscriptionPriceLevel.Type", sk.o2.mojeo2.subscription.SubscriptionPriceLevel.Type.values())
            14 -> return ArrayListSerializer(sk.o2.mojeo2.tariffdetails.FullTariffDetails.EligibleProduct.Subscription.PriceLevel.serializer())
            13 -> return SealedClassSerializer("sk.o2.mojeo2.tariffdetails.FullTariffDetails.EligibleProduct", EligibleProduct::class, arrayOf(EligibleProduct.Service::class, EligibleProduct.Subscription::class), arrayOf(EligibleProduct.Service.serializer(), EligibleProduct.Subscription.serializer()), arrayOf())
            12 -> return ArrayListSerializer(sk.o2.mojeo2.tariffdetails.FullTariffDetails.PromotionHighlight.serializer())
            11 -> return ArrayListSerializer(sk.o2.mojeo2.tariffchange.remote.ApiTariffChangeImpact.serializer())
            10 -> return ArrayListSerializer(StringSerializer)
            9 -> return ArrayListSerializer(sk.o2.mojeo2.tariffchange.remote.ApiTariffChangeImpact.UserGroupImpact.serializer())
            8 -> return ArrayListSerializer(StringSerializer)
            7 -> return SealedClassSerializer("sk.o2.mojeo2.tariffchange.TariffChangeImpact.MultiSimImpact", MultiSimImpact::class, arrayOf(MultiSimImpact.AllSlotsCancellation::class, MultiSimImpact.SlotPriceChange::class), arrayOf(MultiSimImpact.AllSlotsCancellation.serializer(), MultiSimImpact.SlotPriceChange.serializer()), arrayOf())
            6 -> return SealedClassSerializer("sk.o2.mojeo2.tariffchange.TariffChangeImpact.BundlingImpact.TierImpact", TierImpact::class, arrayOf(TierImpact.Downgrade::class, TierImpact.NoChange::class, TierImpact.Upgrade::class), arrayOf(TierImpact.Downgrade.serializer(), TierImpact.NoChange.serializer(), TierImpact.Upgrade.serializer()), arrayOf())
            5 -> return ArrayListSerializer(ServiceRemoteIdSerializer())
            4 -> return TariffChangeImpact.BundlingImpact.TierImpact.serializer()
            3 -> return TariffChangeImpact.MultiSimImpact.serializer()
            2 -> return ArrayListSerializer(SubscriptionIdSerializer)
            1 -> return ArrayListSerializer(ServiceRemoteIdSerializer())
            // Ids 0, 15 and 16 build equivalent enum serializers; 1 and 5, and 8, 10 and 26,
            // likewise build equivalent list serializers, each as a separate instance.
            0 -> return createSimpleEnumSerializer("sk.o2.mojeo2.subscription.SubscriptionPriceLevel.Type", sk.o2.mojeo2.subscription.SubscriptionPriceLevel.Type.values())
            else -> return SealedClassSerializer("sk.o2.nbo.ApiNboReactionResponse", ApiNboReactionResponse::class, arrayOf(ApiNboReactionResponse.Blank::class, ApiNboReactionResponse.PromotionItem::class), arrayOf(ObjectSerializer("nbo", ApiNboReactionResponse.Blank, arrayOf()), ApiNboReactionResponse.PromotionItem.serializer()), arrayOf())
        }
    }
}
