/*
 * A bottom-sheet dialog that asks the user to confirm putting a different app into an app slot.
 * The view model is built from three required bundle strings: the slot ID and the old and new app
 * IDs. The controller passes itself in as the navigator. While the dialog is attached, it collects
 * the view model's state and, once the slot and both apps are present, fills in the texts, a
 * description with both app names coloured, and the two app images. A confirm click checks the
 * current state again, logs an analytics event, asks the slot manager to swap the app, then closes
 * the dialog through the navigator.
 */
package sk.o2.mojeo2.appslots

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import sk.o2.base.util.ext.ReusableMainScope
import sk.o2.base.util.ext.colorRes
import sk.o2.base.util.ext.setTextRes
import sk.o2.base.util.fromHtml
import sk.o2.conductor.BaseCustomBottomSheetController
import sk.o2.mojeo2.appslots.di.AppsSwitchDialogComponent
import sk.o2.mojeo2.slots.SlotId
import sk.o2.text.Texts

class ModifyAppSlotDialogController(args: Bundle) : BaseCustomBottomSheetController<AppsSwitchDialogViewBinding, ModifyAppSlotViewModel, AppsSwitchDialogComponent.ParentComponent, Nothing>(args), AppSlotDialogNavigator {

    override fun getParentComponentClass() = AppsSwitchDialogComponent.ParentComponent::class

    /**
     * Reached from confirmClick through the navigator once the slot change has been requested.
     */
    override fun dismissDialog() {
        dismiss()
    }

    override fun getLayoutId() = R.layout.dialog_apps_switch

    override fun createViewBinding(dialog: Dialog) = AppsSwitchDialogViewBinding(dialog)

    override fun createViewModel(
            parentComponent: AppsSwitchDialogComponent.ParentComponent,
            savedState: Nothing?
    ): ModifyAppSlotViewModel {
        // Each of the three IDs is required, and a missing one throws IllegalStateException while
        // the view model is being created.
        val appSlotId = SlotId(args.getString(ARG_APP_SLOT_PRODUCT_ID, null) ?: error("No slot ID provided."))
        val oldAppId = checkNotNull(args.getString(ARG_OLD_APP_PRODUCT_ID, null)) { "No old app ID provided." }
        val newAppId = checkNotNull(args.getString(ARG_NEW_APP_PRODUCT_ID, null)) { "No new app ID provided." }
        // Passing this controller in as the navigator is what lets the view model close the
        // dialog.
        return parentComponent.appsSwitchDialogComponent.create(appSlotId, oldAppId, newAppId, this).viewModel
    }

    override fun onViewAttached(
            activity: Activity,
            viewBinding: AppsSwitchDialogViewBinding,
            viewModel: ModifyAppSlotViewModel,
            reusableScope: ReusableMainScope
    ) {
        reusableScope.launchOnEachInstance {
            // Every emitted state rebuilds all texts and images, while a state with the slot or
            // either app still null is skipped and leaves the view unchanged.
            viewModel.state.collect { state ->
                if (state.appSlot != null && state.oldApp != null && state.newApp != null) {
                    viewBinding.run {
                        confirmButton.setTextRes(R.string.application_switch_confirm_button)

                        titleText.setTextRes(R.string.application_switch_prompt)

                        // The spans are placed after HTML parsing, so the indexes from indexOf
                        // point into the rendered text, not the markup.
                        fromHtml(
                                Texts.getString(
                                        R.string.application_switch_named_desc,
                                        state.oldApp.name, state.newApp.name
                                )
                        )
                                .let {
                                    // Only the first occurrence is found, and the end is
                                    // exclusive. For example, "Switch Go to Max" with the old name
                                    // "Go" gives start 7 and end 9.
                                    val firstAppNameStart = it.indexOf(state.oldApp.name)
                                    val firstAppNameEnd = if (firstAppNameStart != -1) {
                                        firstAppNameStart + state.oldApp.name.length
                                    } else -1
                                    // With the new name "Max" in that text, the start is 13 and
                                    // the end is 16.
                                    val secondAppNameStart = it.indexOf(state.newApp.name)
                                    val secondAppNameEnd = if (secondAppNameStart != -1) {
                                        secondAppNameStart + state.newApp.name.length
                                    } else -1

                                    // Highlight both app names only when both were found in the text
                                    val spannableText = SpannableString(it)
                                    if (firstAppNameStart != -1 && secondAppNameStart != -1) {
                                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at a span's
                                        // edges from picking up the colour.
                                        spannableText.setSpan(
                                                ForegroundColorSpan(activity.colorRes(R.color.text_blue)),
                                                firstAppNameStart, firstAppNameEnd,
                                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )

                                        spannableText.setSpan(
                                                ForegroundColorSpan(activity.colorRes(R.color.text_blue)),
                                                secondAppNameStart, secondAppNameEnd,
                                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }

                                    // If either name was not found, the parsed text is shown with
                                    // no colouring.
                                    messageText.text = spannableText
                                }
                        sourceImage.setAppImage(state.oldApp)
                        targetImage.setAppImage(state.newApp)
                    }
                }
            }
        }
    }

    override fun setupListeners(
            activity: Activity,
            viewBinding: AppsSwitchDialogViewBinding,
            viewModel: ModifyAppSlotViewModel
    ) {
        viewBinding.run {
            // The listener only forwards the click, and all checks happen in confirmClick.
            confirmButton.setOnClickListener {
                viewModel.confirmClick()
            }
        }
    }

    companion object {
        /**
         * This reads state.value when the click happens, not the state that was last rendered.
         */
        private fun ModifyAppSlotViewModel.confirmClick() {
            state.value.let {
                // The destructuring relies on the state's component order, which is slot, then old
                // app, then new app.
                val (selectedSlot, oldApp, newApp) = it
                // If anything is still null, the click does nothing and the dialog stays open.
                if (selectedSlot == null || oldApp == null || newApp == null) {
                    return
                }

                // If both apps are equal by equals, nothing is logged or changed and the dialog
                // stays open.
                if (oldApp == newApp) {
                    return
                }

                // The event is logged before the change is requested, and its flags mark the
                // switch as started from app settings.
                analytics.logEvent("app_application_switch") {
                    DSApplicationSwitch_Confirm(fromAppSettings = true, fromFilters = false, fromPromo = false, oldApp.name, newApp.name)
                }
                // The change is identified by the slot's ID and the new app's productId.
                slotManager.changeSlotApp(selectedSlot.id, newApp.productId)
                navigator.dismissDialog()
            }
        }
    }
}
