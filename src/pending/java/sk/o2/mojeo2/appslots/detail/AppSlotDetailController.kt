/*
 * Shows the detail of one app slot and redraws it from the view model's state flow each time a new
 * state arrives. The slot ID is read from the argument bundle in createViewModel, which builds the
 * view model through the parent component and passes this controller as the navigator. That lets
 * the view model call navigateBack and showRemoveAppError. setUpViews wires the listeners that
 * never depend on state. onViewAttached collects state in the given scope and redraws the header,
 * app info, usage, note and action rows, rebuilding the rows through bindActionButton on every
 * emission.
 */
package sk.o2.mojeo2.appslots.detail

import android.app.Activity
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bluelinelabs.conductor.RouterTransaction
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.setupWithScrollView
import sk.o2.base.util.ext.ReusableMainScope
import sk.o2.base.util.ext.setTextResource
import sk.o2.base.util.fromHtml
import sk.o2.conductor.BaseController
import sk.o2.conductor.util.showDialog
import sk.o2.mojeo2.appslots.ClearAppSlotDialogController
import sk.o2.mojeo2.appslots.detail.di.AppSlotDetailControllerComponent
import sk.o2.mojeo2.base.ui.createSimpleDialog
import sk.o2.mojeo2.base.utils.binder.setUsageTexts
import sk.o2.mojeo2.base.utils.binder.usageColor
import sk.o2.mojeo2.base.utils.getLabelResId
import sk.o2.mojeo2.base.utils.getTextColorResId
import sk.o2.mojeo2.base.utils.loadImage
import sk.o2.mojeo2.slots.AppSlot
import sk.o2.mojeo2.slots.Slot
import sk.o2.mojeo2.slots.SlotId
import sk.o2.mojeo2.slots.UnlimitedAppSlotType
import sk.o2.text.Texts

class AppSlotDetailController(
    bundle: Bundle,
) : BaseController(bundle), AppSlotDetailNavigator, Analytics.TracksScreenView {

    companion object {
        /**
         * Bundle key for the slot ID string; createViewModel throws if the bundle has no value
         * under it.
         */
        private const val ARG_SLOT_ID = "appslot_detail"

        /**
         * Forwards to the view model; setUpViews' click listener calls it with the view model
         * captured at setup time.
         */
        fun openApp(viewModel: AppSlotDetailViewModel) {
            viewModel.gotoApp()
        }
    }

    /**
     * Must match the type createViewModel casts the component to, or that cast fails.
     */
    override val parentComponent: KClass<*>
        get() = AppSlotDetailControllerComponent.ParentComponent::class

    override val screenNameAndGroup: Analytics.ScreenNameAndGroup
        get() = Analytics.ScreenNameAndGroup("Detail aplikácie", "appslots")

    override fun navigateBack() {
        // Pops this controller instance, not simply whatever is on top of the stack.
        router.popController(this)
    }

    override fun showRemoveAppError() {
        router.showDialog("remove_app_slot_error") {
            createSimpleDialog(message = Texts.resource(2131886122))
        }
    }

    override fun getLayoutId(): Int = 2131492897

    override fun createViewBinding(view: View) = AppSlotDetailViewBinding(view)

    /**
     * A missing slot ID reaches error(), which throws IllegalStateException, so this screen cannot
     * be built without ARG_SLOT_ID; savedState is typed Nothing?, so no saved state is ever
     * restored.
     */
    override fun createViewModel(component: ScopableComponent, savedState: Nothing?): AppSlotDetailViewModel {
        return (component as AppSlotDetailControllerComponent.ParentComponent)
            .appSlotDetailControllerComponentFactory.create(
                slotId = args.getString(ARG_SLOT_ID)?.let { SlotId(it) } ?: error("No slot ID provided."),
                navigator = this,
            )
            .viewModel
    }

    override fun onViewAttached(
        activity: Activity,
        viewBinding: AppSlotDetailViewBinding,
        viewModel: AppSlotDetailViewModel,
        scope: ReusableMainScope
    ) {
        // The collection lives only as long as scope, so it stops when that scope is cancelled.
        scope.launch {
            viewModel.stateFlow.collect { uiState ->
                val appSlot = uiState.appSlot ?: return@collect
                val app = uiState.assignedApp ?: return@collect

                // Header
                viewBinding.typeLabel.setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        when (appSlot.type) {
                            is AppSlot.Type.Premium -> 2131034216
                            is AppSlot.Type.Campaign -> 2131034215
                            // Standard is matched by equality and the other types by class; the
                            // when has no else, so a new AppSlot.Type subtype stops this from
                            // compiling.
                            AppSlot.Type.Standard -> 2131034217
                            is AppSlot.Type.Bonus -> 2131034214
                        }
                    )
                )
                // Text colour and label both come from extension functions on the slot type, while
                // the background colour is chosen inline above.
                viewBinding.typeLabel.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        appSlot.type.getTextColorResId()
                    )
                )
                viewBinding.typeLabel.setTextResource(appSlot.type.getLabelResId())

                // App Info
                viewBinding.appNameView.movementMethod = LinkMovementMethod.getInstance()
                // The HTML info is rendered with spans, and the LinkMovementMethod set just before
                // makes any links in it clickable.
                viewBinding.appNameView.text = appSlot.app!!.infoHtml.fromHtml()
                viewBinding.nameView.text = app.name
                viewBinding.descriptionView.text = app.description
                viewBinding.iconView.loadImage(app.iconUrl, 2131099842)

                // Usage
                val type = appSlot.type
                // Each branch sets visibility both ways because the same views persist across
                // emissions; an unlimited type hides the whole usage section.
                val isUnlimited = type is UnlimitedAppSlotType
                if (isUnlimited) {
                    viewBinding.usageTitleView.isVisible = false
                    viewBinding.usageContainer.isVisible = false
                } else {
                    viewBinding.usageTitleView.isVisible = true
                    viewBinding.usageTitleView.setTextResource(2131886146)
                    viewBinding.usageContainer.isVisible = true

                    // Missing usage falls back to zeros, so a null usage draws an empty bar
                    // reading 0 used of 0.
                    val usagePercentage = appSlot.usage?.percentageUsed ?: 0
                    viewBinding.usageLabel.setTextResource(2131888529)
                    viewBinding.usageProgress.updateProgress(usagePercentage)
                    // The bar colour is derived from the same percentage as the bar's fill.
                    viewBinding.usageProgress.setPrimaryProgressColor(usageColor(activity, usagePercentage))
                    setUsageTexts(
                        viewBinding.usageUsedView,
                        viewBinding.usageTotalView,
                        appSlot.usage?.usedBytes ?: 0L,
                        appSlot.usage?.totalBytes ?: 0L
                    )
                }

                // App Note
                val note = app.note
                // Without a note the view is hidden rather than cleared, so stale text from an
                // earlier state never shows.
                if (note != null) {
                    viewBinding.noteView.isVisible = true
                    viewBinding.noteView.text = Texts.format(2131886110, note)
                } else {
                    viewBinding.noteView.isVisible = false
                }

                // Action button
                val isProcessing = uiState.isProcessing
                // The open-app button shows only when not processing and details carry an appUrl;
                // a null details hides it.
                val appDeepLinkAvailable = uiState.details?.appUrl != null
                if (!isProcessing && appDeepLinkAvailable) {
                    viewBinding.actionButton.isVisible = true
                    viewBinding.actionButton.setTextResource(2131886127)
                } else {
                    viewBinding.actionButton.isVisible = false
                }

                // Action buttons
                viewBinding.actionsContainer.removeAllViews()
                // The container was just emptied, so the rows do not pile up across emissions.
                // While processing, a single processing row is shown. Otherwise there is always a
                // change row, enabled or disabled, plus a remove row when permitted, giving one or
                // two rows.
                if (isProcessing) {
                    bindActionButton(activity, viewBinding.actionsContainer, appSlot, ActionButtonType.PROCESSING)
                } else {
                    // Re-assignability
                    if (appSlot.permissions.contains(Slot.Permission.CHANGE)) {
                        bindActionButton(activity, viewBinding.actionsContainer, appSlot, ActionButtonType.CHANGE)
                    } else {
                        bindActionButton(activity, viewBinding.actionsContainer, appSlot, ActionButtonType.CHANGE_DISABLED)
                    }

                    // Removability
                    if (appSlot.permissions.contains(Slot.Permission.REMOVE)) {
                        bindActionButton(activity, viewBinding.actionsContainer, appSlot, ActionButtonType.REMOVE)
                    }
                }
            }
        }
    }

    /**
     * Inflates a fresh row into container for each call and configures it by type; PROCESSING
     * hides the button and shows the row's label, and CHANGE_DISABLED gets no click listener.
     */
    fun bindActionButton(activity: Activity, container: ViewGroup, appSlot: AppSlot, type: ActionButtonType) {
        val actionButtonView = LayoutInflater.from(activity).inflate(2131492954, container, false)
        // Inflated with attachToRoot false and then added here, so the row gets layout params from
        // container without being added twice.
        container.addView(actionButtonView)

        val button: Button = actionButtonView.findViewById(R.id.action_button)

        when (type) {
            ActionButtonType.CHANGE -> {
                button.isVisible = true
                button.setTextResource(2131886132)
                button.isEnabled = true
                button.setOnClickListener {
                    // Opens the change screen with the slot as it was in the emission that built
                    // this row.
                    router.pushController(RouterTransaction.with(AppSlotChangeController(appSlot)))
                }
            }
            ActionButtonType.CHANGE_DISABLED -> {
                button.isVisible = true
                button.setTextResource(2131888009)
                button.isEnabled = false
            }
            ActionButtonType.REMOVE -> {
                button.isVisible = true
                button.setTextResource(2131886141)
                button.isEnabled = true
                button.setOnClickListener {
                    // Shows the clear dialog under its own tag, passing the slot ID and the
                    // assigned app's ID.
                    router.showDialog("clear_app_slot") {
                        ClearAppSlotDialogController(appSlot.id, appSlot.app!!.id)
                    }
                }
            }
            ActionButtonType.PROCESSING -> {
                val processingLabel = actionButtonView.findViewById<TextView>(R.id.processing_label)
                processingLabel.isVisible = true
                processingLabel.setTextResource(2131886147)
                button.isVisible = false
            }
        }
    }

    /**
     * Runs once per view; none of these listeners reads state, so they need no redrawing.
     */
    override fun setUpViews(activity: Activity, viewBinding: AppSlotDetailViewBinding, viewModel: AppSlotDetailViewModel) {
        viewBinding.toolbar.setNavigationOnClickListener { router.popController(this) }
        viewBinding.actionButton.setOnClickListener { openApp(viewModel) }
        // Ties the inset layout to the scroll view so insets are applied as content scrolls.
        viewBinding.insetLayout.setupWithScrollView(viewBinding.scrollView)
    }
}
