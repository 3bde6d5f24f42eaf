/*
 * Builds, on each call, the value picked by the index fixed at construction. Most indices give
 * kotlinx.serialization serializers for bundling, cashback-claim, device-budget and VelsaRio
 * types, made directly with library factories such as ArrayListSerializer, ObjectSerializer,
 * SealedClassSerializer and createSimpleEnumSerializer. The suppressions let this file reach those
 * internal factories. A few indices give other things: a regex, a Compose state, Unit, dialog
 * controllers or a tab count. Any unlisted index falls back to a list-of-strings serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sk.o2.mojeo2.bundling

import androidx.compose.runtime.mutableStateOf
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.bundling.cashback.claim.BundlingCashbackClaimViewModel
import sk.o2.mojeo2.bundling.cashback.claim.SavedStateParams
import sk.o2.mojeo2.devicebudget.DeviceBudget
import sk.o2.mojeo2.devicebudget.remote.ApiDeviceBudget
import sk.o2.mojeo2.velsario.VelsaRio
import sk.o2.mojeo2.velsario.remote.ApiVelsaRioRecord
import sk.o2.mojeo2.velsario.ui.list.Tab
import sk.o2.text.Texts
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

// Creates the value selected by index: serializers, default states and dialogs
class BundlingDependencyProvider(val index: Int) : () -> Any? {
  /**
   * The result type is Any?, so each caller must cast it to the type its index yields.
   */
  override fun invoke() = when (index) {
    0 -> ArrayListSerializer(Bundling.Member.serializer())
    // The serial name passed here is the name the enum serializer reports for the Status enum.
    1 -> createSimpleEnumSerializer(
        "sk.o2.mojeo2.bundling.Bundling.Group.SharedCashbackBalance.Status",
        Bundling.Group.SharedCashbackBalance.Status.values()
    )
    2 -> Bundling.InvoiceEvdeRa.Status.serializer()
    // Builds the InvoiceEvdeRa.Status sealed serializer by hand. The serializer array lists
    // Installments, Paid and Unpaid in the same order as the subclasses array below, because the
    // two are matched by position.
    3 -> run {
      val subclassesSerializer = arrayOf<KSerializer<out Bundling.InvoiceEvdeRa.Status>>(
          ObjectSerializer("installments", Bundling.InvoiceEvdeRa.Status.Installments, emptyArray()),
          ObjectSerializer("paid", Bundling.InvoiceEvdeRa.Status.Paid, emptyArray()),
          Bundling.InvoiceEvdeRa.Status.Unpaid.serializer()
      )
      // Installments and Paid are objects serialized under "installments" and "paid", while Unpaid
      // uses its own serializer.
      SealedClassSerializer(
          serialName = "sk.o2.mojeo2.bundling.Bundling.InvoiceEvdeRa.Status",
          baseClass = Bundling.InvoiceEvdeRa.Status::class,
          subclasses = arrayOf(Bundling.InvoiceEvdeRa.Status.Installments::class, Bundling.InvoiceEvdeRa.Status.Paid::class, Bundling.InvoiceEvdeRa.Status.Unpaid::class),
          subclassSerializers = subclassesSerializer,
          classAnnotations = emptyArray()
      )
    }
    // Indices 4 and 5 return the same object serializers that index 3 uses, each on its own.
    4 -> ObjectSerializer("installments", Bundling.InvoiceEvdeRa.Status.Installments, emptyArray())
    5 -> ObjectSerializer("paid", Bundling.InvoiceEvdeRa.Status.Paid, emptyArray())
    6 -> Bundling.Member.Status.serializer()
    7 -> createSimpleEnumSerializer("sk.o2.mojeo2.bundling.Bundling.Member.Role", Bundling.Member.Role.values())
    8 -> ArrayListSerializer(Bundling.Benefit.serializer())
    // Same hand-built pattern for Member.Status: Active and OpenInvitation use their own
    // serializers, and Suspended is the object "suspended".
    9 -> run {
      val subclassesSerializer = arrayOf<KSerializer<out Bundling.Member.Status>>(
          Bundling.Member.Status.Active.serializer(),
          Bundling.Member.Status.OpenInvitation.serializer(),
          ObjectSerializer("suspended", Bundling.Member.Status.Suspended, emptyArray())
      )
      SealedClassSerializer(
          serialName = "sk.o2.mojeo2.bundling.Bundling.Member.Status",
          baseClass = Bundling.Member.Status::class,
          subclasses = arrayOf(Bundling.Member.Status.Active::class, Bundling.Member.Status.OpenInvitation::class, Bundling.Member.Status.Suspended::class),
          subclassSerializers = subclassesSerializer,
          classAnnotations = emptyArray()
      )
    }
    10 -> ObjectSerializer("suspended", Bundling.Member.Status.Suspended, emptyArray())
    // Accepts either the empty string or 1 to 20 letters, decimal digits and spaces that are not
    // all spaces. For example, "Jan 2" matches, "   " fails the lookahead, and 21 letters fail the
    // length limit.
    11 -> Regex("^$|^(?! *$)[\\p{L}\\p{Nd} ]{1,20}$")
    12 -> createSimpleEnumSerializer(
        "sk.o2.mojeo2.bundling.cashback.claim.BundlingCashbackClaimViewModel.State.PayoutMethod",
        BundlingCashbackClaimViewModel.State.PayoutMethod.values()
    )
    13 -> createSimpleEnumSerializer(
        "sk.o2.mojeo2.bundling.cashback.claim.SavedStateParams.IbanValueType",
        SavedStateParams.IbanValueType.values()
    )
    14 -> createSimpleEnumSerializer(
        "sk.o2.mojeo2.bundling.cashback.claim.SavedStateParams.ValidationStatus",
        SavedStateParams.ValidationStatus.values()
    )
    // Each call gives a new Compose state that starts as false.
    15 -> mutableStateOf(false)
    16 -> Unit
    17 -> ArrayListSerializer(DeviceBudget.Contribution.serializer())
    18 -> ArrayListSerializer(DeviceBudget.Agreement.serializer())
    19 -> ArrayListSerializer(String.serializer())
    20 -> createSimpleEnumSerializer(
        "sk.o2.mojeo2.devicebudget.DeviceBudget.Contribution.BonusType",
        DeviceBudget.Contribution.BonusType.values()
    )
    21 -> ArrayListSerializer(ApiDeviceBudget.Contribution.serializer())
    22 -> ArrayListSerializer(ApiDeviceBudget.HpAgreement.serializer())
    23 -> ArrayListSerializer(ApiDeviceBudget.HpAgreement.PurchasedHw.serializer())
    // The dialog title is fetched from a named string resource through Texts.
    24 -> SimpleDialogController(title = Texts.getText(R.string.esim_done_activation_text))
    // Same dialog kind, but the resource id is passed as a raw number to Texts.getText.
    25 -> SimpleDialogController(title = Texts.getText(2131886882))
    //velsario
    26 -> VelsaRio.InsuranceState.serializer()
    27 -> ArrayListSerializer(ApiVelsaRioRecord.serializer())
    // Returns an Int, the number of Tab entries, rather than a serializer.
    28 -> Tab.entries.size
    else -> ArrayListSerializer(String.serializer())
  }
}
