package sk.o2.mojeo2.tariffchange

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.multisim.MultiSim

/**
 * Describes the impact of a tariff change on the current contract.
 */
@Serializable
public data class TariffChangeImpact(
    /**
     * The overridden price.
     */
    val overriddenPrice: OverriddenPrice,

    /**
     * Indicates whether the tariff change is a downgrade.
     */
    val isDowngrade: Boolean,

    /**
     * The ids of the services which will be incompatible after the tariff change.
     */
    val incompatibleServiceIds: List<String>,

    /**
     * Identifiers of the subscriptions that will become incompatible after the tariff change.
     */
    val incompatibleSubscriptionIds: List<String>,

    /**
     * Information about the impact of the tariff change on the bundling.
     */
    val bundlingImpact: BundlingImpact?,

    /**
     * Information about the impact of the tariff change on the Multi SIM group.
     */
    val multiSimImpact: MultiSimImpact?,
) {

    /**
     * Only discountedPrice is nullable. Consumers must handle its absence rather than assume a
     * second price.
     */
    @Serializable
    public data class OverriddenPrice(
        val price: Double,
        val discountedPrice: Double?,
    )

    /**
     * Information about the bundling impact of the tariff change.
     */
    @Serializable
    public data class BundlingImpact(
        /**
         * Identifier of the group that is related to the contract.
         */
        val groupId: Bundling.Group.Id,

        /**
         * The resolved tier impact.
         */
        val tierImpact: TierImpact,

        /**
         * The list of service ids which are going to become incompatible with the contract after applying the bundle
         * setup.
         */
        val incompatibleBenefitServiceIds: List<String>,
    ) {

        /**
         * Subtypes are encoded by polymorphic serialization, with the SerialName values below
         * written as the class discriminator. Renaming one of them breaks decoding of data already
         * produced under the old name.
         */
        @Serializable
        public sealed class TierImpact {
            /**
             * Declared on the base class so callers can read the current tier without matching on
             * the subtype.
             */
            public abstract val currentTierId: Bundling.TierId

            /**
             * Downgrade and Upgrade have identical fields, so only the subtype tells the direction
             * of the tier change.
             */
            @Serializable
            @SerialName("downgrade")
            public data class Downgrade(
                override val currentTierId: Bundling.TierId,
                public val targetTierId: Bundling.TierId,
            ) : TierImpact()

            /**
             * No target tier here, because the tier stays at currentTierId.
             */
            @Serializable
            @SerialName("noChange")
            public data class NoChange(
                override val currentTierId: Bundling.TierId
            ) : TierImpact()

            @Serializable
            @SerialName("upgrade")
            public data class Upgrade(
                override val currentTierId: Bundling.TierId,
                public val targetTierId: Bundling.TierId,
            ) : TierImpact()
        }
    }

    /**
     * Information about the impact on the Multi SIM group.
     */
    @Serializable
    public sealed class MultiSimImpact {
        /**
         * Identifier of the Multi SIM group that is related to the contract.
         */
        public abstract val groupId: MultiSim.GroupId

        /**
         * Indicates a change to a single slot price.
         */
        @Serializable
        @SerialName("slotPriceChange")
        public data class SlotPriceChange(
            override val groupId: MultiSim.GroupId,
            val slotIndex: Int,
        ) : MultiSimImpact()

        /**
         * Indicates a cancellation of all Multi SIM slots.
         */
        @Serializable
        @SerialName("allSlotsCancellation")
        public data class AllSlotsCancellation(
            override val groupId: MultiSim.GroupId,
        ) : MultiSimImpact()
    }
}
