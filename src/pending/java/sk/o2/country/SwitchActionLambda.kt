/*
 * Implements many small one-argument functions in a single Function1 class, where the integer id
 * picked at construction decides which body invoke runs and the two captured values feed that
 * body. The bodies fall into four kinds. Database bodies replace a whole table by deleting and
 * then reinserting rows. Cursor mappers read a row by column index and pass the values to a
 * captured function. State reducers take the current state as the argument and return a changed
 * copy. Analytics bodies write keys into a Params object. Captured values are cast back to their
 * expected types on every call, so an instance built with values that do not match its id fails
 * with ClassCastException only when invoked.
 */
package sk.o2.country

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.cash.sqldelight.db.SqlCursor
import sk.o2.analytics.Analytics
import sk.o2.approvals.ApprovalId
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.base.Ok
import sk.o2.base.Signal
import sk.o2.base.viewmodel.ErrorDetails
import sk.o2.clock.toEpochMillis
import sk.o2.country.db.CountryQueries
import sk.o2.customer.CustomerSegment
import sk.o2.customer.db.CustomerQueries
import sk.o2.facereco.EligibleDocument
import sk.o2.facereco.FaceRecoState
import sk.o2.facereco.ImageBytes
import sk.o2.facereco.documentcapture.DetectDocumentResult
import sk.o2.facereco.documentcapture.DocumentCaptureViewModel
import sk.o2.facereco.documentcapture.DocumentSide
import sk.o2.facereco.documentcapture.withCheckState
import sk.o2.facereco.documentreview.DocumentReviewForm
import sk.o2.language.LanguageChangeTracker
import sk.o2.language.LanguageStatus
import sk.o2.mojeo2.bundling.cashback.claim.BundlingCashbackClaimViewModel
import sk.o2.mojeo2.bundling.invitemember.BundlingInviteMemberViewModel
import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.dashboard.marketingapproval.MarketingApprovalItem
import sk.o2.mojeo2.evdera.InvoiceExplanation
import sk.o2.mojeo2.evdera.InvoiceExplanationFeedbackConfigKey
import sk.o2.mojeo2.evdera.explanation.InvoiceExplanationViewModel
import sk.o2.mojeo2.invoicedelivery.db.InvoiceDeliveryQueries
import sk.o2.mojeo2.draratec.security.DraraTecSecurityViewModel
import sk.o2.mojeo2.multisim.MultiSim
import sk.o2.mojeo2.multisim.MultiSimCategoryDao
import sk.o2.mojeo2.multisim.order.delivery.edit.FieldState
import sk.o2.mojeo2.multisim.order.delivery.edit.FieldType
import sk.o2.mojeo2.multisim.order.delivery.edit.MultiSimOrderEditDeliveryAddressViewModel
import sk.o2.mojeo2.nbo.Nbo
import sk.o2.mojeo2.onboarding.ContractAgreement
import sk.o2.mojeo2.onboarding.DeliveryAndPayment
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateDaoImpl
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLoggerImpl
import sk.o2.mojeo2.onboarding.analytics.addOnboardingParams
import sk.o2.mojeo2.onboarding.db.OnboardingStateQueries
import sk.o2.mojeo2.onboarding.documenttypeselection.data.FaceRecoDocumentsDao
import sk.o2.mojeo2.onboarding.facereco.biometriccheck.BiometricCheckViewModel
import sk.o2.mojeo2.onboarding.flow.contractdocuments.list.ContractDocumentsViewModel
import sk.o2.mojeo2.onboarding.flow.contractdocuments.list.DocumentItem
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.address.DeliveryAddressViewModel
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.address.FormattedDeliveryAddress
import sk.o2.msisdn.Msisdn
import sk.o2.nbo.NboAnswer
import sk.o2.permissions.Permission
import sk.o2.url.Url

/**
 * Shared lambda implementation; `$id` selects the body, `$data` and `$dataUpvalue` are its captured values.
 */
@Suppress("UNCHECKED_CAST")
public class SwitchActionLambda(val `$id`: Int, val `$data`: Any?, val `$dataUpvalue`: Any?) : Function1<Any?, Any?> {
  /**
   * The meaning of p1 depends on the id: a SqlCursor, a state object, Analytics.Params, a
   * TextFieldValue, a Boolean or a String, and some bodies ignore it. Bodies that only cause side
   * effects return Unit, and any id outside 0 to 28 falls through to the delivery address reducer
   * at the end.
   */
  public override fun invoke(p1: Any?): Any? = when (`$id`) {
    0 -> {
      val w: CountryDaoImpl = `$data` as CountryDaoImpl
      val x: Iterable<Country> = `$dataUpvalue` as Iterable<Country>
      // Replace-all write: the table is cleared before the loop, so an empty iterable leaves no
      // countries stored, and duplicates in the input are inserted as given.
      w.queries.deleteCountry()
      for (entry in x) {
      w.queries.insertCountry(entry.id, entry.name)
      }
      Unit
    }
    1 -> {
      val w: (Any?, String) -> Any? = `$data` as (Any?, String) -> Any?
      val x: CountryQueries = `$dataUpvalue` as CountryQueries
      // Row mapper: column 0 is decoded with the country id adapter and column 1 is the name,
      // whose !! throws NullPointerException on a NULL value.
      val cursor: SqlCursor = p1 as SqlCursor
      w(ApprovalsUtils.readIdColumn(cursor, 0, x.countryAdapter.idAdapter), cursor.getString(1)!!)
    }
    2 -> {
      val w: (Any?, CustomerSegment?, Boolean, Any?) -> Any? = `$data` as (Any?, CustomerSegment?, Boolean, Any?) -> Any?
      val x: CustomerQueries = `$dataUpvalue` as CustomerQueries
      val cursor: SqlCursor = p1 as SqlCursor
      // The segment in column 1 is decoded only when non-null, so a NULL value gives a null
      // segment, but a NULL boolean in column 2 throws.
      w(ApprovalsUtils.readIdColumn(cursor, 0, x.adapter.idAdapter), cursor.getString(1)?.let(x.adapter.segmentAdapter::decode),
          cursor.getBoolean(2)!!, ApprovalsUtils.readIdColumn(cursor, 3, x.adapter.userIdAdapter))
    }
    3 -> {
      val w: DocumentSide = `$data` as DocumentSide
      val x: ImageBytes = `$dataUpvalue` as ImageBytes
      // Ignores p1 and starts a fresh Captured state for the given side, marked as still being
      // checked.
      DocumentCaptureViewModel.State.Captured(w, x, DocumentCaptureViewModel.State.CheckState.Checking)
    }
    4 -> {
      val w: DocumentSide = `$data` as DocumentSide
      val x: ErrorDetails = `$dataUpvalue` as ErrorDetails
      (p1 as DocumentCaptureViewModel.State).withCheckState(w, DocumentCaptureViewModel.State.CheckState.CheckFailed(x))
    }
    5 -> {
      val w: DocumentSide = `$data` as DocumentSide
      // The later cast assumes a Failure result, and any other DetectDocumentResult subtype throws
      // ClassCastException here.
      val x: DetectDocumentResult = `$dataUpvalue` as DetectDocumentResult
      (p1 as DocumentCaptureViewModel.State).withCheckState(w,
          DocumentCaptureViewModel.State.CheckState.Checked.NotVerified((x as DetectDocumentResult.Failure).error))
    }
    6 -> {
      val w: DocumentReviewForm.Fields = `$data` as DocumentReviewForm.Fields
      val x: String = `$dataUpvalue` as String
      (p1 as FaceRecoState).copy(person = FaceRecoState.Person(w.givenName.value, w.surname.value, x))
    }
    7 -> {
      val w: LanguageChangeTracker = `$data` as LanguageChangeTracker
      val x: LanguageStatus = `$dataUpvalue` as LanguageStatus
      val params: Analytics.Params = p1 as Analytics.Params
      params.putString("action", "Language changed")
      params.putString("system_language", w.localeProvider.locale().language)
      // The status must be an Update, and a missing old language is written as an empty string.
      params.putString("current_app_language", (x as LanguageStatus.Update).newLanguage.value)
      params.putString("previous_app_language", x.oldLanguage?.value ?: "")
      Unit
    }
    8 -> {
      val w: (Char?) -> Unit = `$data` as (Char?) -> Unit
      val x: MutableState<TextFieldValue> = `$dataUpvalue` as MutableState<TextFieldValue>
      val value: TextFieldValue = p1 as TextFieldValue
      val valueText: String = value.text
      // Digit input filter: clearing the field is always accepted and reported to the callback as
      // null.
      if (valueText.isEmpty())
          {
        x.value = value
        w(null)
      }
      else {
        // Only all-digit input is accepted; its last digit is taken
        val digit: Char? = if (valueText.all {
        it.isDigit()
      }) valueText.lastOrNull {
        it.isDigit()
      } else null
        // The digit is applied only when the cursor is collapsed at the end of the text. For
        // example, pasting "12" with the cursor at 2 stores "2" and reports '2'. Text such as
        // "7a", or an edit with the cursor elsewhere, leaves the state unchanged, so that edit is
        // dropped.
        if (digit != null && value.selection == TextRange(valueText.length, valueText.length)) {
          // The text is replaced by the accepted digit alone and the cursor is placed after it. For
          // example, typing "7" gives text "7" with the cursor at 1, and the callback receives
          // '7'.
          x.value = value.copy(text = digit.toString(), selection = TextRange(1, 1))
          w(digit)
        }
      }
      Unit
    }
    9 -> {
      val w: BundlingCashbackClaimViewModel.State.IbanValue? = `$data` as BundlingCashbackClaimViewModel.State.IbanValue?
      val x: String = `$dataUpvalue` as String
      (p1 as BundlingCashbackClaimViewModel.State).copy(ibanValue = w ?: p1.ibanValue, holderName = x)
    }
    10 -> {
      val w: List<Nothing> = `$data` as List<Nothing>
      val x: Permission = `$dataUpvalue` as Permission
      (p1 as BundlingInviteMemberViewModel.State).copy(subscriberSelectionItems = w,
          subscriberSelectionPermission = x)
    }
    11 -> {
      val w: (ApprovalId, Boolean) -> Unit = `$data` as (ApprovalId, Boolean) -> Unit
      val x: MarketingApprovalItem = `$dataUpvalue` as MarketingApprovalItem
      // Forwards a toggle for the captured item's approval id, and p1 must be a Boolean.
      w(x.approvalId, p1 as Boolean)
      Unit
    }
    12 -> {
      val w: Ok<InvoiceExplanation> = `$data` as Ok<InvoiceExplanation>
      val x: InvoiceExplanationViewModel = `$dataUpvalue` as InvoiceExplanationViewModel
      (p1 as InvoiceExplanationViewModel.State).copy(text = w.value.text,
          isFeedbackButtonVisible = x.configDao.get(InvoiceExplanationFeedbackConfigKey),
          feedbackOptions = w.value.feedBacks)
    }
    13 -> {
      val w: (Any?, Any?, String, Any?, Long) -> Any? = `$data` as (Any?, Any?, String, Any?, Long) -> Any?
      val x: InvoiceDeliveryQueries = `$dataUpvalue` as InvoiceDeliveryQueries
      val cursor: SqlCursor = p1 as SqlCursor
      // Five-column mapper: columns 2 and 4 must be non-null, and the other three go through the
      // invoice delivery adapters.
      w(ApprovalsUtils.readIdColumn(cursor, 0, x.adapter.typeAdapter),
          ApprovalsUtils.readIdColumn(cursor, 1, x.adapter.statusAdapter), cursor.getString(2)!!,
          ApprovalsUtils.readIdColumn(cursor, 3, x.adapter.msisdnsAdapter), cursor.getLong(4)!!)
    }
    14 -> {
      val w: Url = `$data` as Url
      val x: Url = `$dataUpvalue` as Url
      // Builds the state from the two captured URLs only and ignores p1.
      DraraTecSecurityViewModel.State(w, x)
    }
    15 -> {
      val w: MultiSimCategoryDao = `$data` as MultiSimCategoryDao
      val x: Iterable<MultiSim.Category> = `$dataUpvalue` as Iterable<MultiSim.Category>
      // Same replace-all pattern as id 0, inserting eight category fields per entry in the order
      // given.
      w.queries.deleteCategory()
      for (entry in x) {
      w.queries.insertCategory(entry.id, entry.name, entry.description, entry.accessibilityLabel, entry.msisdnBehavior, entry.imageUrl, entry.activationInstructionsUrl, entry.priority)
      }
      Unit
    }
    16 -> {
      val w: (FieldType, String) -> Unit = `$data` as (FieldType, String) -> Unit
      val x: FieldType = `$dataUpvalue` as FieldType
      // Binds the captured field type to the text-change callback, so each field's input reaches
      // the callback tagged with its own type.
      w(x, p1 as String)
      Unit
    }
    17 -> {
      val w: FieldType = `$data` as FieldType
      val x: (FieldState) -> FieldState = `$dataUpvalue` as (FieldState) -> FieldState
      var returnValue: MultiSimOrderEditDeliveryAddressViewModel.State = p1 as
          MultiSimOrderEditDeliveryAddressViewModel.State
      // Only a field already present in the map is transformed, and an absent field returns the
      // input state unchanged. Adding Pair(w, ...) to the map replaces the old entry for that key.
      returnValue.formFields[w]?.let { field ->
        returnValue = MultiSimOrderEditDeliveryAddressViewModel.State(formFields = returnValue.formFields +
            Pair(w, x(field)))
      }

      returnValue
    }
    18 -> {
      val w: Nbo = `$data` as Nbo
      val x: NboAnswer = `$dataUpvalue` as NboAnswer
      val params: Analytics.Params = p1 as Analytics.Params
      params.putString("offer_name", w.offerName ?: "")
      params.putString("section", "pop up")
      params.putString("action", x.value)
      Unit
    }
    19 -> {
      val w: OnboardingState = `$data` as OnboardingState
      val b: OnboardingStateQueries = (`$dataUpvalue` as OnboardingStateDaoImpl).onboardingStateQueries
      val origin: OnboardingState.Origin = w.origin
      val origin1: String? = when (origin) {
        OnboardingState.Origin.Intro -> null
        is OnboardingState.Origin.User -> origin.userId
      }
      // Upsert: the update runs first, and an insert happens only when it changed zero rows. An
      // Intro origin is stored with a null user id.
      val updated: Long = b.updateState(w, origin1).value
      if (updated == 0L) {
        b.insertState(w, origin1)
      }
      Unit
    }
    20 -> {
      val w: OnboardingStateDaoImpl = `$data` as OnboardingStateDaoImpl
      val x: (OnboardingState) -> OnboardingState = `$dataUpvalue` as (OnboardingState) -> OnboardingState
      // Does nothing when no state is loaded. Otherwise the loaded state is passed through the
      // captured transform and saved back.
      w.loadState()?.let {
        state ->
        w.saveState(x(state))
      }
      Unit
    }
    21 -> {
      val w: ((Analytics.Params) -> Unit)? = `$data` as ((Analytics.Params) -> Unit)?
      val x: OnboardingAnalyticsLoggerImpl = `$dataUpvalue` as OnboardingAnalyticsLoggerImpl
      val params: Analytics.Params = p1 as Analytics.Params
      // The caller's optional parameters are written first, then the onboarding parameters from
      // the cached state, then the content group.
      w?.invoke(params)
      params.addOnboardingParams(x.cachedState)
      params.putString("content_group", "digital_onboarding")
      Unit
    }
    22 -> {
      val w: Msisdn = `$data` as Msisdn
      val x: String = `$dataUpvalue` as String
      val params: Analytics.Params = p1 as Analytics.Params
      // Writes the number and the email as two plain string parameters.
      params.putString("msisdn", w.value)
      params.putString("email", x)
      Unit
    }
    23 -> {
      val w: FaceRecoDocumentsDao = `$data` as FaceRecoDocumentsDao
      val x: List<EligibleDocument> = `$dataUpvalue` as List<EligibleDocument>
      // Replace-all for eligible documents: the old rows are deleted and each entry is inserted
      // with its country, types and subscriber types.
      w.queries.deleteAllEligibleDocuments()
      for (entry in x) {
      w.queries.insertDocument(entry.country, entry.types, entry.subscriberTypes)
      }
      Unit
    }
    24 -> {
      val w: CheckoutSessionId = `$data` as CheckoutSessionId
      // Sets the checkout session and the transaction type together in a single copy of the
      // onboarding state.
      val x: OnboardingState.TransactionType = `$dataUpvalue` as OnboardingState.TransactionType
      (p1 as OnboardingState).copy(checkoutSessionId = w, transactionType = x)
    }
    25 -> {
      val w: Signal = `$data` as Signal
      // The biometric check timestamp is taken from the view model's clock when the reducer runs,
      // alongside the new fetch signal.
      val x: BiometricCheckViewModel = `$dataUpvalue` as BiometricCheckViewModel
      (p1 as BiometricCheckViewModel.State).copy(fetchSignal = w, biometricCheckTimestamp = x.clock.toEpochMillis())
    }
    26 -> {
      val w: String = `$data` as String
      // Only agreements whose externalId equals the captured id get the new state, and a null
      // agreement list stays null.
      val x: ContractAgreement.DocumentState = `$dataUpvalue` as ContractAgreement.DocumentState
      (p1 as OnboardingState).copy(contractAgreements = p1.contractAgreements?.map {
          if (it.externalId == w) it.copy(state = x) else it })
    }
    27 -> {
      val w: List<ContractAgreement> = `$data` as List<ContractAgreement>
      val x: ContractDocumentsViewModel = `$dataUpvalue` as ContractDocumentsViewModel
      val state: ContractDocumentsViewModel.State = p1 as ContractDocumentsViewModel.State
      // Each agreement becomes a list item, and mandatory ones carry whether they are APPROVED. An
      // existing validToTimestamp is kept, otherwise the current clock time is used, so it is set
      // once and not refreshed later.
      ContractDocumentsViewModel.State(documents = w.map {
          DocumentItem(it.externalId, it.title, it.checksum, if (it.isMandatory)
              DocumentItem.Badge.Mandatory(it.state == ContractAgreement.DocumentState.APPROVED)
              else DocumentItem.Badge.Optional) },
          validToTimestamp = state.validToTimestamp ?: x.clock.toEpochMillis())
    }
    28 -> {
      // The note is set on the captured DeliveryAndPayment, not on the one inside p1, and the
      // result replaces that object wholesale.
      val w: DeliveryAndPayment = `$data` as DeliveryAndPayment
      val x: String = `$dataUpvalue` as String
      (p1 as OnboardingState).copy(deliveryAndPayment = w.copy(note = x))
    }
    else -> {
      // The address is always replaced, but an existing non-null note wins over the captured
      // string. For example, a state note "Gate B" stays "Gate B", and a null note becomes x.
      val w: FormattedDeliveryAddress = `$data` as FormattedDeliveryAddress
      val x: String = `$dataUpvalue` as String
      (p1 as DeliveryAddressViewModel.State).copy(address = w,
          note = p1.note ?: x)
    }
  }
}
