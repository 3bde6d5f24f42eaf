/*
 * Drives an onboarding screen where the user picks the country and type of the identity document
 * to scan. It then starts face recognition with a scenario derived from the onboarding tariff and
 * transaction type. setup() must run first: it feeds the state with the privacy policy URL and
 * with country and document lists. Those lists are filtered from the available face recognition
 * documents by subscriber type and by the current selection. continueClicked() reads the selection
 * from that state, checks the camera permission and starts face recognition. It opens document
 * capture on success or a single error screen on failure, toggling isProcessing around the work.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.ext.signalFlow
import sk.o2.base.tupleOf
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.buildTransaction
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.facereco.ContractType
import sk.o2.facereco.DocumentCountry
import sk.o2.facereco.DocumentType
import sk.o2.facereco.FaceRecoStarterImpl
import sk.o2.facereco.SubscriberType
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.documenttypeselection.data.FaceRecoDocumentsDao
import sk.o2.mojeo2.onboarding.setCheckpoint
import sk.o2.systempermissions.SystemPermission
import sk.o2.systempermissions.requester.ControllerSystemPermissionRequester
import sk.o2.systempermissions.requester.ensurePermission
import sk.o2.url.Url
import sk.o2.url.UrlDaoImpl

/**
 * Starts with Slovakia and identity card preselected. Both stay selected only while they remain in
 * the lists computed in setup(); otherwise they are cleared to null.
 */
class DocumentTypeSelectionViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    private val onboardingRepository: OnboardingStateRepository,
    private val faceRecoDocumentsDao: FaceRecoDocumentsDao,
    private val faceRecoStarter: FaceRecoStarterImpl,
    private val urlDao: UrlDaoImpl,
    private val logger: OnboardingAnalyticsLogger,
    internal val intentHelper: ControllerIntentHelper,
    private val systemPermissionRequester: ControllerSystemPermissionRequester,
    internal val controller: DocumentTypeSelectionController
) : BaseViewModel<DocumentTypeSelectionViewModel.State>(
    initialState = State(
        isProcessing = false,
        privacyPolicyUrl = null,
        filteredCountries = emptyList(),
        documentTypes = emptyList(),
        selectedCountry = DocumentCountry.SLOVAKIA,
        selectedDocumentType = DocumentType.IDENTITY_CARD,
        isCountrySelectionEnabled = true,
        isDocumentTypeSelectionEnabled = true
    ),
    dispatcherProvider = dispatcherProvider
) {
    /**
     * filteredCountries may contain the same country more than once, one per matching document
     * entry. documentTypes is deduplicated.
     */
    data class State(
        val isProcessing: Boolean,
        val privacyPolicyUrl: Url?,
        val filteredCountries: List<DocumentCountry>,
        val documentTypes: List<DocumentType>,
        val selectedCountry: DocumentCountry?,
        val selectedDocumentType: DocumentType?,
        val isCountrySelectionEnabled: Boolean,
        val isDocumentTypeSelectionEnabled: Boolean
    )

    /**
     * Throws IllegalStateException when the onboarding state, its transaction type or its tariff
     * type is missing, or for a postpaid tariff with a foreign document. Because it runs inside
     * the signalFlow block in continueClicked(), such a throw arrives there as the Fail branch.
     */
    private suspend fun startFaceReco(country: DocumentCountry, type: DocumentType) {
        val state = checkNotNull(onboardingRepository.state.first()) {
            "Onboarding state missing"
        }

        val transactionType = checkNotNull(state.transactionType) {
            "Transaction type missing"
        }

        val tariffType = checkNotNull(state.tariff?.type) {
            "Tariff type missing"
        }

        val isDocumentFromSlovakia = country == DocumentCountry.SLOVAKIA
        /**
         * The scenario depends on tariff, transaction and document origin. For example, prepaid
         * activation with a non-Slovak document gives the foreign identification scenario, while
         * prepaid port-in or postpaid with a Slovak document both give the signature scenario.
         */
        val scenario = when (tariffType) {
            OnboardingState.Tariff.Type.PREPAID -> when (transactionType) {
                OnboardingState.TransactionType.ACTIVATION -> if (isDocumentFromSlovakia) {
                    "O2SK_IDENTIFICATION"
                } else {
                    "O2SK_IDENTIFICATION_FOREIGN"
                }

                OnboardingState.TransactionType.PORTIN -> if (isDocumentFromSlovakia) {
                    "O2SK_SIGNATURE"
                } else {
                    "O2SK_SIGNATURE_FOREIGN"
                }
            }

            OnboardingState.Tariff.Type.POSTPAID -> if (isDocumentFromSlovakia) {
                "O2SK_SIGNATURE"
            } else {
                // Postpaid has no foreign scenario, so this branch ends the attempt with an error
                // instead of picking one.
                error("Foreign documents are not allowed for postpaid transactions.")
            }
        }

        val contractType = ContractType(
            scenario = scenario,
            country = country,
            type = type
        )

        faceRecoStarter.start(contractType)
    }

    fun continueClicked() {
        val permission = SystemPermission.CAMERA
        val requestCode = 123
        // When the camera permission check returns false, the method returns here without reading
        // the selection or starting face recognition.
        if (!systemPermissionRequester.ensurePermission(requestCode, permission)) {
            return
        }

        // The selection is read once, before launching, so later changes to the state do not
        // affect this attempt. A null value only fails later, inside the flow, where it becomes
        // the Fail branch.
        val country = state.value.selectedCountry
        val documentType = state.value.selectedDocumentType
        scope.launch {
            signalFlow {
                startFaceReco(
                    country = checkNotNull(country) { "Country not selected" },
                    type = checkNotNull(documentType) { "Document type not selected" }
                )
            }.collect {
                // Loading and Uninitialized both mark processing, so the UI shows work in progress
                // until Success or Fail resets the flag.
                when (it) {
                    is Loading, Uninitialized ->
                        updateState {
                            copy(isProcessing = true)
                        }

                    is Success -> {
                        updateState {
                            copy(isProcessing = false)
                        }

                        // Document capture is pushed only after face recognition has started
                        // without throwing.
                        controller.router.pushController(
                            controllerRegistryOf(controller).openDocumentCapture().toClipRectTransaction()
                        )
                    }

                    is Fail -> {
                        updateState {
                            copy(isProcessing = false)
                        }

                        // Looks for a transaction tagged "error", the same tag given by
                        // buildTransaction below. Repeated failures therefore stack at most one
                        // error screen.
                        val isAlreadyOpen = controller.router.backstack.any { transaction ->
                            transaction.tag() == "error"
                        }

                        if (!isAlreadyOpen) {
                            val errorController = createFromThrowable(
                                throwable = it.throwable,
                                target = controller,
                            ).buildTransaction("error")

                            controller.router.pushController(errorController)
                        }
                    }
                }
            }

        }
    }

    /**
     * Launches three independent coroutines in scope: the checkpoint write, the privacy policy URL
     * updates and the list recomputation. None waits for another.
     */
    override fun setup() {
        logger.trackScreen("Skenovanie dokumentu - in\u0161trukcie")

        scope.launch {
            onboardingRepository.setCheckpoint(OnboardingState.Checkpoint.DOCUMENT_TYPE_SELECTION)
        }

        // Every value from the URL DAO for the "privacy_policy" key replaces privacyPolicyUrl. The
        // given Url is passed as the default.
        scope.launch {
            val defaultUrl = "https://www.operator.example/podpora/centrum-podpory/ako-nakupovat/ochrana-sukromia/osobne-udaje"
            urlDao.url("privacy_policy", Url(defaultUrl))
                .collect {
                    updateState { copy(privacyPolicyUrl = it) }
                }
        }

        // The selected country and document type come from this view model's own state.
        // distinctUntilChanged stops the combine below from rerunning when updateState changes
        // only other fields, such as the lists it writes itself.
        val country = state
            .map { it.selectedCountry }
            .distinctUntilChanged()

        val documentType = state
            .map { it.selectedDocumentType }
            .distinctUntilChanged()

        val tariffType = onboardingRepository.state
            .map { it?.tariff?.type }

        // A missing onboarding state or tariff maps to null, which the filters below treat as "no
        // subscriber filter".
        val subscriberType = tariffType.map { type ->
            when (type) {
                OnboardingState.Tariff.Type.POSTPAID -> SubscriberType.POSTPAID
                OnboardingState.Tariff.Type.PREPAID -> SubscriberType.PREPAID
                null -> null
            }
        }.distinctUntilChanged()

        // Reruns whenever the document list, the subscriber type or either selection changes.
        // Clearing a selection inside updateState changes the selection flows, which triggers one
        // more pass with the cleared value.
        scope.launch {
            combine(
                faceRecoDocumentsDao.observeFaceRecoDocuments(),
                subscriberType,
                country,
                documentType,
                ::tupleOf
            ).collect { (faceRecoDocuments, subscriberType, country, documentType) ->
                updateState {
                    // Countries ignore the current document type, so the user can always switch
                    // country among those allowed for the subscriber type.
                    val filteredCountries = faceRecoDocuments
                        .filter { subscriberType == null || subscriberType in it.subscriberTypes }
                        .map { it.country }

                    // Types are narrowed by the selected country, or taken from all countries when
                    // none is selected. flatMap plus distinct merges types shared by several
                    // entries.
                    val documentTypes = faceRecoDocuments
                        .filter { country == null || country == it.country }
                        .filter { subscriberType == null || subscriberType in it.subscriberTypes }
                        .flatMap { it.types }
                        .distinct()

                    // A country no longer offered is dropped to null rather than kept.
                    // continueClicked() then fails with "Country not selected" until the user
                    // picks one.
                    val selectedCountry = country
                        ?.takeIf {
                            it in filteredCountries
                        }

                    // Checked against the list for the current country, so switching country can
                    // clear a document type that the new country does not offer.
                    val selectedDocumentType = documentType
                        ?.takeIf {
                            it in documentTypes
                        }

                    // Selection is enabled only with a real choice. If two entries list Slovakia
                    // and one lists another country, filteredCountries has three items but two
                    // distinct ones, so country selection stays enabled. A single document type
                    // disables type selection.
                    copy(
                        filteredCountries = filteredCountries,
                        documentTypes = documentTypes,
                        selectedCountry = selectedCountry,
                        selectedDocumentType = selectedDocumentType,
                        isCountrySelectionEnabled = filteredCountries.distinct().size > 1,
                        isDocumentTypeSelectionEnabled = documentTypes.size > 1
                    )
                }
            }
        }
    }
}
