/*
 * Fills the analytics parameters for an offer answer with the offer label (empty when null), a
 * fixed section and the answer text.
 */
package sk.o2.mojeo2.nbo.detail

import sk.o2.analytics.Analytics
import sk.o2.mojeo2.nbo.Nbo
import sk.o2.nbo.NboAnswer

internal class NboOfferTrackingAction(val nbo: Nbo, val answer: NboAnswer) : (Analytics.Params) -> Unit {
    override fun invoke(params: Analytics.Params) {
        params.putString("offer_name", nbo.label.orEmpty())
        params.putString("section", "pop up")
        params.putString("action", answer.value)
    }
}
