package sk.o2.esim

import kotlinx.serialization.Serializable

/**
 * The eSIM profile to reserve for a tariff: postpaid first, prepaid second (callers map tariff
 * types by this order). The name is sent to the eSIM platform as the profile type.
 */
@Serializable
enum class EsimProfile {
    O2_POSTPAID,
    O2_PREPAID,
}
