/*
 * Hosts the document type selection screen. It builds the view model from the graph factory,
 * adding a URL-opening intent helper, a permission requester and itself, then renders the compose
 * screen. It pushes country and document type pickers whose picks return through the listener
 * callbacks and are copied into view model state. Back presses open an exit dialog when onboarding
 * rules ask for it, and the camera permission result either continues the flow or shows a denied
 * dialog.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection

import kotlin.reflect.KClass

import androidx.compose.runtime.Composable
import sk.o2.conductor.SystemBarStyle
import sk.o2.conductor.util.buildTransaction
import sk.o2.facereco.DocumentCountry
import sk.o2.facereco.DocumentType
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.onboarding.documenttypeselection.country.DocumentCountriesSelectionListener
import sk.o2.mojeo2.onboarding.documenttypeselection.country.DocumentIssuingCountrySelectionController
import sk.o2.mojeo2.onboarding.documenttypeselection.documenttype.DocumentTypeOptionsController
import sk.o2.mojeo2.onboarding.documenttypeselection.documenttype.KEY_DOCUMENT_TYPES
import sk.o2.mojeo2.onboarding.documenttypeselection.documenttype.KEY_SELECTED_DOCUMENT_TYPE
import sk.o2.mojeo2.onboarding.documenttypeselection.di.DocumentTypeSelectionControllerGraph
import sk.o2.mojeo2.onboarding.documenttypeselection.documenttype.DocumentTypeOptionsListener
import sk.o2.mojeo2.onboarding.domain.shouldShowExitDialogOnBackClick
import sk.o2.systempermissions.requester.ControllerSystemPermissionRequester
import sk.o2.systempermissions.requester.SystemPermissionRequester

class DocumentTypeSelectionController :
    BaseComposeController<DocumentTypeSelectionControllerGraph, DocumentTypeSelectionViewModel>(),
    DocumentTypeSelectionNavigator, DocumentCountriesSelectionListener, DocumentTypeOptionsListener {

    override val parentGraphClass: KClass<DocumentTypeSelectionControllerGraph>
        get() = DocumentTypeSelectionControllerGraph::class

    override val statusBarStyle: SystemBarStyle get() = SystemBarStyle.DARK

    /**
     * The savedState argument is not used. Inside `with`, the unqualified dependencies are read
     * from the factory's properties, and only the intent helper, the permission requester and the
     * controller are built here.
     */
    override fun createViewModel(graph: DocumentTypeSelectionControllerGraph, savedState: String?): DocumentTypeSelectionViewModel =
        with(graph.documentTypeSelectionViewModelFactory) {
            DocumentTypeSelectionViewModel(
                dispatcherProvider = dispatcherProvider,
                onboardingRepository = onboardingRepository,
                faceRecoDocumentsDao = faceRecoDocumentsDao,
                faceRecoStarter = faceRecoStarter,
                urlDao = urlDao,
                logger = logger,
                intentHelper = ControllerIntentHelper(this@DocumentTypeSelectionController) { _, url ->
                    android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
                },
                systemPermissionRequester = ControllerSystemPermissionRequester(controller = this@DocumentTypeSelectionController),
                controller = this@DocumentTypeSelectionController
            )
        }

    @Composable
    override fun DocumentTypeSelectionViewModel.renderScreen() {
        renderContent(this)
    }

    @Composable
    fun renderContent(model: DocumentTypeSelectionViewModel) {
        DocumentTypeSelectionScreen(model)
    }

    override fun onDocumentTypeSelected(documentType: DocumentType) {
        // copy replaces only selectedDocumentType and leaves the rest of the state as it was.
        viewModel.updateState { copy(selectedDocumentType = documentType) }
    }

    override fun countrySelected(country: DocumentCountry) {
        // copy replaces only selectedCountry and leaves the rest of the state as it was.
        viewModel.updateState { copy(selectedCountry = country) }
    }

    // Opens the country picker with the offered countries; the pick comes back in countrySelected.
    fun showCountrySelection(countries: List<DocumentCountry>, selectedCountry: DocumentCountry?) {
        // If a picker tagged "country_selection" is already on the back stack, the call does
        // nothing, so repeated taps can't stack two pickers.
        if (router.backstack.any { it.tag() == "country_selection" }) return
        val picker = DocumentIssuingCountrySelectionController(
            android.os.Bundle().apply {
                // Countries travel as enum ordinals, which keeps the list order, so the picker
                // must decode them against the same DocumentCountry order.
                putIntegerArrayList("key.countries", ArrayList(countries.map { it.ordinal }))
                // -1 marks no selection, so a null selectedCountry is written as -1.
                putInt("key.selected_country", selectedCountry?.ordinal ?: -1)
            },
        )
        // targetController links the picker back to this controller, which implements the listener
        // interface it reports to.
        picker.targetController = this
        router.pushController(picker.buildTransaction("country_selection"))
    }

    // Opens the document type picker; the pick comes back in onDocumentTypeSelected.
    fun showDocumentTypeSelection(documentTypes: List<DocumentType>, selectedDocumentType: DocumentType?) {
        // This uses the same duplicate guard as the country picker, keyed on the
        // "document_type_selection" tag.
        if (router.backstack.any { it.tag() == "document_type_selection" }) return
        val picker = DocumentTypeOptionsController(
            android.os.Bundle().apply {
                putIntegerArrayList(KEY_DOCUMENT_TYPES, ArrayList(documentTypes.map { it.ordinal }))
                // -1 marks no preselected type, as in the country picker.
                putInt(KEY_SELECTED_DOCUMENT_TYPE, selectedDocumentType?.ordinal ?: -1)
            },
        )
        picker.targetController = this
        router.pushController(picker.buildTransaction("document_type_selection"))
    }

    override fun handleBack(): Boolean {
        return when {
            // When the check passes, the press is consumed by returning true and the exit dialog
            // opens. Otherwise the base controller handles it.
            shouldShowExitDialogOnBackClick() -> {
                exitOnboarding()
                true
            }

            else -> super.handleBack()
        }
    }

    /**
     * Opens the exit screen with the DOCUMENT_CAPTURE source screen and tags it "exit" so the
     * guard below can find it.
     */
    fun exitOnboarding() {
        with(router) {
            // Only one exit dialog on the back stack at a time
            if (backstack.none { it.tag() == "exit" }) {
                pushController(
                    com.bluelinelabs.conductor.RouterTransaction.with(
                        controllerRegistryOf(this@DocumentTypeSelectionController)
                            .openExit(OnboardingExitSourceScreen.DOCUMENT_CAPTURE),
                    ).tag("exit"),
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The base class handles the result first, and then the view model branch runs.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Because of `with`, continueClicked and controller resolve on the view model.
        with(viewModel) {
            when {
                // 123 is the camera permission request code
                requestCode == 123 && SystemPermissionRequester.allGranted(grantResults) -> continueClicked()
                // `when` takes the first matching branch. This one runs for any request code other
                // than 123 or any result that is not fully granted. It pushes the denied dialog
                // only if none tagged "camera_permission_denied_dialog" is already on the back
                // stack.
                controller.router.backstack.none { it.tag() == "camera_permission_denied_dialog" } -> {
                    controller.router.pushController(
                        controllerRegistryOf(controller).openSystemPermissionDeniedDialog()
                            .buildTransaction("camera_permission_denied_dialog")
                    )
                }
            }
        }
    }
}
