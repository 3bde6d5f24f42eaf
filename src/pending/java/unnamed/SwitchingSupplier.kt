/*
 * Builds one of several values chosen by an integer index and returns it from invoke: Wire map
 * adapters, kotlinx.serialization serializers for an enum and for lists of model types, Compose
 * values, or null. Several branches call a constructor or factory on every call, so a caller that
 * wants one shared instance must cache the result. Any index outside 0 to 28 falls through to
 * null.
 */
package unnamed

import androidx.compose.animation.core.j_2
import androidx.compose.foundation.text.handwriting.HandwritingDetectorNode
import androidx.compose.runtime.retain.ForgetfulRetainedValuesStore
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.IntOffset

import com.squareup.wire.ProtoAdapter

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.createMarkedEnumSerializer

import sk.o2.complex.model.ApiAccumulatedCharge
import sk.o2.complex.model.ApiAccumulatedOtherCharge
import sk.o2.complex.model.ApiExtraCredit
import sk.o2.complex.model.ApiFuAllowanceUsage
import sk.o2.complex.model.ApiInvoicePaymentType
import sk.o2.complex.model.ApiNbo
import sk.o2.complex.model.ApiNboAnswer
import sk.o2.complex.model.ApiPriceLevel
import sk.o2.complex.model.ApiProductOption
import sk.o2.complex.model.ApiService
import sk.o2.complex.model.ApiServiceParameter
import sk.o2.complex.model.ApiTariff
import sk.o2.complex.model.RecurringCharge
import sk.o2.complex.model.ServiceTerm

// Shared factory; the index picks which adapter, serializer or default value is produced.
class SwitchingSupplier(val index: Int) : () -> Any? {

  /**
   * The node argument is never read; this constructor fixes the index at 26.
   */
  constructor(node: HandwritingDetectorNode) : this(26)

  /**
   * Some indices give equivalent results: 0 and 1 give the same map adapter, 5 and 11 the same
   * string list serializer, and 23 and 24 both give IntOffset.Zero.
   */
  override fun invoke(): Any? = when (index) {
    0 -> ProtoAdapter.newMapAdapter(ProtoAdapter.UINT32, Thread.ADAPTER)
    1 -> ProtoAdapter.newMapAdapter(ProtoAdapter.UINT32, Thread.ADAPTER)
    // Names are matched to ApiInvoicePaymentType.values() by position, so reordering either array
    // changes which constant gets which serial name.
    2 -> createMarkedEnumSerializer("sk.o2.complex.model.ApiInvoicePaymentType", ApiInvoicePaymentType.values(), arrayOf<String?>(
      "comfortPay",
      "directDebit",
      "postOffice",
      "bankTransfer"
    ), arrayOf<Array<Annotation>?>(null, null, null,
      null
    ))
    3 -> ListSerializer(ApiNboAnswer.serializer())
    4 -> ListSerializer(ApiNbo.serializer())
    5 -> ListSerializer(String.serializer())
    6 -> ListSerializer(ApiFuAllowanceUsage.serializer())
    7 -> ListSerializer(RecurringCharge.serializer())
    8 -> ListSerializer(ApiExtraCredit.serializer())
    9 -> ListSerializer(ApiProductOption.serializer())
    10 -> ListSerializer(ApiPriceLevel.serializer())
    11 -> ListSerializer(String.serializer())
    12 -> ListSerializer(ApiServiceParameter.serializer())
    13 -> ListSerializer(ApiService.serializer())
    14 -> ListSerializer(ApiAccumulatedOtherCharge.serializer())
    15 -> ListSerializer(ApiTariff.serializer())
    16 -> ApiInvoicePaymentType.serializer()
    17 -> ListSerializer(ApiAccumulatedCharge.serializer())
    18 -> ListSerializer(ServiceTerm.serializer())
    // The observer is started before it is returned, so the caller receives one that is already
    // observing.
    19 -> SnapshotStateObserver(j_2(2)).also { it.start() }
    20 -> null
    // The Int overload of Color reads its argument as a packed ARGB value.
    21 -> SolidColor(Color(1308617531))
    22 -> null
    23 -> IntOffset.Zero
    24 -> IntOffset.Zero
    25 -> null
    // This index throws instead of returning, which is what an instance built from the node
    // constructor does on each invoke.
    26 -> throw NullPointerException()
    27 -> ForgetfulRetainedValuesStore
    28 -> null
    else -> null
  }

}
