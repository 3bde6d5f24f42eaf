/*
 * Fills an analytics params bundle with the fixed einvoice_activation action plus the given result
 * and type strings.
 */
package sk.o2.mojeo2.invoicedelivery.msisdn

import sk.o2.analytics.Analytics

class ActivationEventParams(val result: String, val type: String) :
    (Analytics.Params) -> Unit {
    override fun invoke(params: Analytics.Params) {
        params.putString("o2_action", "einvoice_activation")
        params.putString("o2_result", result)
        params.putString("o2_type", type)
    }
}
