/*
 * Shows a bottom-sheet dialog that asks the user to confirm removing an app from a slot.
 * createViewModel reads the slot and app IDs from the argument bundle and builds the view model
 * through the DI component, passing the controller itself as the navigator argument.
 * onViewAttached collects the view model's state and fills the texts once both the slot and the
 * app are known. The confirm button runs clearAppSlot in the companion object, which works on the
 * state as it is at click time, logs the analytics event, clears the slot and then asks the
 * navigator to close the dialog.
 */
package sk.o2.mojeo2.appslots

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import sk.o2.base.ui.SavedState
import sk.o2.base.util.fromHtml
import sk.o2.base.util.ext.ReusableMainScope
import sk.o2.base.util.ext.resolveColorAttr
import sk.o2.base.util.ext.resolveTypefaceAttr
import sk.o2.base.util.ext.setTextRes
import sk.o2.conductor.BaseCustomBottomSheetController
import sk.o2.mojeo2.appslots.di.AppsRemoveDialogComponent
import sk.o2.mojeo2.base.utils.TypefaceSpan
import sk.o2.mojeo2.slots.SlotId
import sk.o2.text.Texts

class ClearAppSlotDialogController(
    bundle: Bundle
) : BaseCustomBottomSheetController<AppsRemoveDialogComponent.ParentComponent, ClearAppSlotViewModel>(bundle), AppSlotDialogNavigator {

    override fun dismissDialog() {
        o.z()
    }

    override fun getComponentClass() = AppsRemoveDialogComponent.ParentComponent::class
    override fun getLayoutId() = R.layout.apps_remove_dialog
    override fun createViewBinding(dialog: Dialog) = AppsRemoveDialogViewBinding(dialog)

    override fun createViewModel(component: AppsRemoveDialogComponent.ParentComponent, state: SavedState?): ClearAppSlotViewModel {
        // Both arguments are required: error throws IllegalStateException when a key is absent, so
        // whoever opens the dialog must put both keys in the bundle.
        val slotId = args.getString(ARG_APP_SLOT_PRODUCT_ID)?.let { SlotId(it) } ?: error("No slot ID provided.")
        val appId = args.getString(ARG_APP_PRODUCT_ID) ?: error("No app ID provided.")
        return component.appsRemoveDialogComponent.create(slotId, appId, this).viewModel
    }

    override fun bindView(
        activity: Activity,
        binding: AppsRemoveDialogViewBinding,
        model: ClearAppSlotViewModel
    ) {
        // The listener passes only the model, so clearAppSlot reads the slot and app as they are
        // at click time, not as they were when the view was bound.
        binding.confirmButton.setOnClickListener { clearAppSlot(model) }
    }

    override fun onViewAttached(
        activity: Activity,
        binding: AppsRemoveDialogViewBinding,
        model: ClearAppSlotViewModel,
        scope: ReusableMainScope
    ) {
        scope.launch {
            model.state.collect { appState ->
                val appSlot = appState.appSlot
                // Emissions without a slot or an app are skipped, so the views keep whatever they
                // showed before.
                if (appSlot == null) {
                    return@collect
                }
                val app = appState.app
                if (app == null) {
                    return@collect
                }

                with(binding) {
                    confirmButton.setTextRes(R.string.uninstall_button)
                    titleText.setTextRes(R.string.uninstall_dialog_message)

                    val htmlMessage = Texts.getString(R.string.uninstall_dialog_title, app.name)
                    val boldText = app.name
                    val spanned = htmlMessage.fromHtml()
                    // The name is searched in the parsed text, not in the HTML source, so markup
                    // does not shift the offsets; only the first match is styled. For example, in
                    // "Remove Foo?" with the name "Foo", start is 7 and end is 10.
                    val start = spanned.indexOf(boldText)
                    val end = if (start != -1) start + boldText.length else -1

                    // Highlight the app name inside the message with the themed font and color
                    messageText.text = SpannableString(spanned).apply {
                        // If the name is not found in the text, the message is shown without
                        // highlighting.
                        if (start != -1) {

                            setSpan(
                                TypefaceSpan(
                                    activity.resolveTypefaceAttr(2130903632)
                                ),
                                start,
                                end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            setSpan(
                                ForegroundColorSpan(
                                    activity.resolveColorAttr(2130903314)
                                ),
                                start,
                                end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    appImage.setAppImage(app)
                }
            }
        }
    }

    companion object {

        /**
         * Returns without doing anything if the slot, the app or the app's timestamp is null, so
         * nothing is logged and the dialog stays open. Otherwise it logs the event first, then
         * clears the slot, and dismisses the dialog last.
         */
        fun clearAppSlot(model: ClearAppSlotViewModel) {
            val state = model.state.value
            val appSlot = state.appSlot ?: return
            val app = state.app ?: return
            val timestamp = app.timestamp ?: return

            model.analytics.logEvent("app_application_cancel") {
                param("app_name", app.name)
            }

            model.slotManager.clearSlot(appSlot.id, app.id, timestamp)

            model.dialogNavigator.dismissDialog()
        }
    }
}
