/*
 * Turns one combined snapshot of eleven values, plus fixed subscriber data from an
 * OtherSubscriberCallback, into a newly built list of OtherItem and emits it. Combine15Flow runs
 * it as the transform given to combineInternal, so the whole list is rebuilt for each combined
 * update. Items sit under four Subtitle entries, and which ones appear depends on the flags, on
 * whether a tracked order exists, and on the tariff type.
 */
package sk.o2.base.ext

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.mojeo2.multisim.MultiSimFeatureState
import sk.o2.mojeo2.onboarding.outro.OutroLambda
import sk.o2.mojeo2.other.OtherAction
import sk.o2.mojeo2.other.OtherItem
import sk.o2.mojeo2.other.OtherItem.TextItem
import sk.o2.mojeo2.other.OtherLambda
import sk.o2.mojeo2.other.OtherSubscriberCallback
import sk.o2.mojeo2.other.OtherUrls
import sk.o2.mojeo2.other.addOtherItems
import sk.o2.mojeo2.subscriber.Tariff
import sk.o2.mojeo2.trackedorder.TrackedOrder

internal suspend fun FlowCollector<Any?>.combine15Collector(array: Array<Any?>, params: OtherSubscriberCallback) {
    val subscriber = params.subscriber
    val enabled = params.enabled
    val itemsProvider = params.itemsProvider
    // Slots are positional, so index i must hold the value of the i-th flow given to
    // Combine15Flow. Only slot 0 may be null; a null or mistyped value in slots 1 to 10 makes its
    // cast throw.
    val trackedOrder = array[0] as TrackedOrder?
    val otherUrls = array[1] as OtherUrls
    val multiSimFeatureState = array[2] as MultiSimFeatureState
    val hasGiftCard = array[3] as Boolean
    val hasTowerApp = array[4] as Boolean
    val showB2BOffers = array[5] as Boolean
    val hasInvoicingSettings = array[6] as Boolean
    val needBiometricLogin = array[7] as Boolean
    val hasPayByCard = array[8] as Boolean
    val isX2 = array[9] as Boolean
    val hasB2BWorkplacesEntryPoint = array[10] as Boolean

    val abroadSubscriber = subscriber.id
    val type = subscriber.tariff.type
    val businessType = subscriber.businessType
    val versionName = itemsProvider.environmentConfig.versionName
    // Example: a POSTPAID_IND_CABLE tariff makes isNotIndivCable false. Onboarding then gets
    // false, TariffChange is left out, and both entries behind the three-type checks further down
    // are dropped, while the entry excluded only for POSTPAID_TV stays.
    val isIndCable = type == Tariff.Type.POSTPAID_IND_CABLE
    val isNotIndivCable = !isIndCable

    // A new list is allocated on each call, so each emission gets its own list.
    return emit(ArrayList<OtherItem>().apply {
        add(TextItem.Subtitle(2131888434))
        add(TextItem.Content.GoToScreen.Onboarding(
            OtherAction(2, abroadSubscriber),
            isNotIndivCable,
            trackedOrder != null,
            otherUrls.eshopUrl,
            businessType))
        // The tracked-order entry appears only when slot 0 held a non-null order; the same null
        // check also feeds the Onboarding entry above.
        if (trackedOrder != null) {
            add(TextItem.Content.GoToScreen.TrackedOrder(OtherAction(3, trackedOrder)))
        }
        add(TextItem.Content.OpenUrl(2131888419, 2131165562, otherUrls.eshopUrlDevices))

        add(TextItem.Subtitle(2131888438))
        // Entries in this section are gated on params.enabled (three of them), on
        // needBiometricLogin, or on the tariff not being POSTPAID_IND_CABLE; only one is
        // unconditional.
        if (enabled) add(TextItem.Content.GoToScreen.Other(2131888444, null, 2131165559, false, OtherLambda(0), 10))
        if (needBiometricLogin) add(TextItem.Content.GoToScreen.Other(2131888411, null, 2131165554, false, OtherLambda(1), 10))
        if (enabled) add(TextItem.Content.GoToScreen.Other(2131888440, null, 2131165580, false, OtherLambda(2), 10))
        add(TextItem.Content.GoToScreen.Other(2131888433, null, 2131165560, false, OtherLambda(4), 10))
        if (enabled) add(TextItem.Content.GoToScreen.Other(2131888410, null, 2131165566, false, OtherLambda(5), 10))
        if (isNotIndivCable) add(TextItem.Content.GoToScreen.TariffChange(OtherLambda(10)))

        add(TextItem.Subtitle(2131888409))
        if (hasB2BWorkplacesEntryPoint) add(TextItem.Content.GoToScreen.Other(2131888446, 2131888350, 2131165582, false, OtherLambda(18), 8))
        // Unlike its neighbours, this entry passes hasInvoicingSettings rather than false as the
        // fourth argument, and it is always added.
        add(TextItem.Content.GoToScreen.Other(2131888416, null, 2131165561, hasInvoicingSettings, OutroLambda(24), 2))
        // The entry appears only for the Enabled state, and that state object itself is carried in
        // its OtherAction.
        if (multiSimFeatureState is MultiSimFeatureState.Enabled) add(TextItem.Content.GoToScreen.Other(2131888430, null, 2131165571, false, OtherAction(1, multiSimFeatureState), 10))
        if (type != Tariff.Type.POSTPAID_TV && type != Tariff.Type.POSTPAID_IND_CABLE && type != Tariff.Type.POSTPAID_IND) add(TextItem.Content.GoToScreen.Other(2131888435, null, 2131165598, false, OutroLambda(25), 10))
        add(TextItem.Content.OpenUrl(2131888436, 2131165576, otherUrls.roamingUrl))
        add(TextItem.Content.GoToScreen.Other(2131888423, null, 2131165565, false, OutroLambda(26), 10))
        if (type != Tariff.Type.POSTPAID_TV) add(TextItem.Content.GoToScreen.Other(2131888431, null, 2131165572, false, OutroLambda(27), 10))
        if (hasGiftCard) add(TextItem.Content.GoToScreen.Other(2131888412, null, 2131165555, false, OutroLambda(28), 10))
        // Needs both hasPayByCard and a tariff type outside POSTPAID_TV, POSTPAID_IND_CABLE and
        // POSTPAID_IND; either condition alone is not enough.
        if (type != Tariff.Type.POSTPAID_TV && type != Tariff.Type.POSTPAID_IND_CABLE && type != Tariff.Type.POSTPAID_IND && hasPayByCard) add(TextItem.Content.GoToScreen.Other(2131888420, null, 2131165563, false, OutroLambda(29), 10))

        add(TextItem.Subtitle(2131888422))
        // The chat entry is always present; isX2 only changes the argument it is built with.
        add(TextItem.Content.GoToScreen.Chat(OtherLambda(14), isX2))
        add(TextItem.Content.OpenUrl(2131888421, 2131165564, otherUrls.helpdeskUrl))
        add(TextItem.Content.OpenUrl(2131888402, 2131165552, otherUrls.fiveGUrl))
        if (hasTowerApp) add(TextItem.Content.GoToScreen.Other(2131888432, null, 2131165574, false, OtherLambda(15), 10))
        add(TextItem.Content.GoToScreen.Other(2131888437, null, 2131165577, false, OtherLambda(16), 10))
        add(TextItem.Content.OpenUrl(2131888415, 2131165558, otherUrls.coverageMapUrl))
        if (showB2BOffers && type != Tariff.Type.POSTPAID_TV) add(TextItem.Content.OpenUrl(2131888439, 2131165579, otherUrls.speedMeterUrl))
        add(TextItem.Content.GoToScreen.Other(2131888414, null, 2131165557, false, OtherLambda(17), 10))
        add(TextItem.Content.OpenUrl(2131888407, 2131165553, otherUrls.termsUrl))

        // Runs after all four sections and receives the list itself together with versionName
        // before the list is emitted.
        addOtherItems(versionName, this)
    })
}
