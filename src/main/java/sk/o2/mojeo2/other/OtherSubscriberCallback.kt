package sk.o2.mojeo2.other

import com.bluelinelabs.conductor.Controller
import sk.o2.mojeo2.base.ControllerRegistry
import sk.o2.mojeo2.multisim.MultiSimFeatureState
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriber.Tariff
import sk.o2.mojeo2.trackedorder.TrackedOrder

/**
 * Builds the More tab of a subscriber whose tariff is not a kid SIM from the eleven values that
 * SubscriberItemsFlatMapFunction combines, in that order. A new list is built on every emission;
 * items come in sections, each opening with a subtitle, and display order follows insertion order.
 */
internal class OtherSubscriberCallback(
    private val subscriber: LoadedSubscriber,
    private val connectedToPostPaidService: Boolean,
    private val provider: OtherItemsProvider,
) : suspend (
    TrackedOrder?,
    OtherUrls,
    MultiSimFeatureState,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
) -> List<OtherItem> {

    override suspend fun invoke(
        trackedOrder: TrackedOrder?,
        otherUrls: OtherUrls,
        multiSimFeatureState: MultiSimFeatureState,
        isCallBlockerEligible: Boolean,
        isUserSignedIn: Boolean,
        isSpeedMeterVisible: Boolean,
        hasDocuments: Boolean,
        isBundlingEligible: Boolean,
        isEsimTransferAvailable: Boolean,
        isChatFeatureEnabled: Boolean,
        isWrappedVisible: Boolean,
    ): List<OtherItem> = buildOtherItems(
        subscriber,
        connectedToPostPaidService,
        provider.environmentConfig.versionName,
        trackedOrder,
        otherUrls,
        multiSimFeatureState,
        isCallBlockerEligible,
        isUserSignedIn,
        isSpeedMeterVisible,
        hasDocuments,
        isBundlingEligible,
        isEsimTransferAvailable,
        isChatFeatureEnabled,
        isWrappedVisible,
    )
}

internal fun buildOtherItems(
    subscriber: LoadedSubscriber,
    connectedToPostPaidService: Boolean,
    versionName: String,
    trackedOrder: TrackedOrder?,
    otherUrls: OtherUrls,
    multiSimFeatureState: MultiSimFeatureState,
    isCallBlockerEligible: Boolean,
    isUserSignedIn: Boolean,
    isSpeedMeterVisible: Boolean,
    hasDocuments: Boolean,
    isBundlingEligible: Boolean,
    isEsimTransferAvailable: Boolean,
    isChatFeatureEnabled: Boolean,
    isWrappedVisible: Boolean,
): List<OtherItem> {
    val type = subscriber.tariff.type
    // Individual cable tariffs get no tariff change entry, and onboarding is told it is not
    // available for them.
    val isNotIndivCable = type != Tariff.Type.POSTPAID_IND_CABLE
    val isTvOrIndividual = type == Tariff.Type.POSTPAID_TV ||
        type == Tariff.Type.POSTPAID_IND_CABLE ||
        type == Tariff.Type.POSTPAID_IND

    return ArrayList<OtherItem>().apply {
        add(OtherItem.TextItem.Subtitle(2131888434))
        add(
            OtherItem.TextItem.Content.GoToScreen.Onboarding(
                OtherAction(2, subscriber.id),
                isNotIndivCable,
                trackedOrder != null,
                otherUrls.eshopUrl,
                subscriber.businessType,
            )
        )
        // The tracked order entry appears only while a tracked order exists. That matches the flag
        // passed to onboarding.
        if (trackedOrder != null) {
            add(OtherItem.TextItem.Content.GoToScreen.TrackedOrder(OtherAction(3, trackedOrder)))
        }
        add(OtherItem.TextItem.Content.OpenUrl(2131888419, 2131165562, otherUrls.eshopUrlDevices))

        add(OtherItem.TextItem.Subtitle(2131888438))
        // Payment cards, content subscriptions and billing info are for postpaid subscribers only.
        if (connectedToPostPaidService) add(other(2131888444, 2131165559, OtherLambda(0)))
        if (isBundlingEligible) add(other(2131888411, 2131165554, OtherLambda(1)))
        if (connectedToPostPaidService) add(other(2131888440, 2131165580, OtherLambda(2)))
        add(other(2131888433, 2131165560, OtherLambda(4)))
        if (connectedToPostPaidService) add(other(2131888410, 2131165566, OtherLambda(5)))
        if (isNotIndivCable) add(OtherItem.TextItem.Content.GoToScreen.TariffChange(OtherLambda(10)))

        add(OtherItem.TextItem.Subtitle(2131888409))
        if (isWrappedVisible) {
            add(OtherItem.TextItem.Content.GoToScreen.Other(2131888446, 2131888350, 2131165582, false, OtherLambda(18)))
        }
        // The documents entry is always present; whether documents exist only highlights it.
        add(OtherItem.TextItem.Content.GoToScreen.Other(2131888416, null, 2131165561, hasDocuments, OtherLambda(24)))
        if (multiSimFeatureState is MultiSimFeatureState.Enabled) {
            add(other(2131888430, 2131165571, OtherAction(1, multiSimFeatureState)))
        }
        if (!isTvOrIndividual) add(other(2131888435, 2131165598, OtherLambda(25)))
        add(OtherItem.TextItem.Content.OpenUrl(2131888436, 2131165576, otherUrls.roamingUrl))
        add(other(2131888423, 2131165565, OtherLambda(26)))
        if (type != Tariff.Type.POSTPAID_TV) add(other(2131888431, 2131165572, OtherLambda(27)))
        if (isCallBlockerEligible) add(other(2131888412, 2131165555, OtherLambda(28)))
        // The same tariff exclusion as the history entry, and the eSIM transfer must be offered.
        if (!isTvOrIndividual && isEsimTransferAvailable) add(other(2131888420, 2131165563, OtherLambda(29)))

        add(OtherItem.TextItem.Subtitle(2131888422))
        add(OtherItem.TextItem.Content.GoToScreen.Chat(OtherLambda(14), isChatFeatureEnabled))
        add(OtherItem.TextItem.Content.OpenUrl(2131888421, 2131165564, otherUrls.helpdeskUrl))
        add(OtherItem.TextItem.Content.OpenUrl(2131888402, 2131165552, otherUrls.fiveGUrl))
        if (isUserSignedIn) add(other(2131888432, 2131165574, OtherLambda(15)))
        add(other(2131888437, 2131165577, OtherLambda(16)))
        add(OtherItem.TextItem.Content.OpenUrl(2131888415, 2131165558, otherUrls.coverageMapUrl))
        if (isSpeedMeterVisible && type != Tariff.Type.POSTPAID_TV) {
            add(OtherItem.TextItem.Content.OpenUrl(2131888439, 2131165579, otherUrls.speedMeterUrl))
        }
        add(other(2131888414, 2131165557, OtherLambda(17)))
        add(OtherItem.TextItem.Content.OpenUrl(2131888407, 2131165553, otherUrls.termsUrl))

        // Added after all sections, so these items always come last.
        addOtherItems(versionName, this)
    }
}

private fun other(titleRes: Int, iconRes: Int, controllerFactory: (ControllerRegistry) -> Controller) =
    OtherItem.TextItem.Content.GoToScreen.Other(titleRes = titleRes, iconRes = iconRes, controllerFactory = controllerFactory)
