/*
 * Shows a bottom sheet that confirms assigning an app to a slot. The slot ID and app ID come from
 * the controller's arguments. The view model is built through the DI component, and this
 * controller is passed along as the AppSlotDialogNavigator, so dismissDialog closes the sheet. The
 * confirm button forwards its clicks to the view model. Once the view is ready, each state
 * emission that has both a slot and an app fills in the texts, colors the app name and loads the
 * image.
 */
package sk.o2.mojeo2.appslots

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import sk.o2.base.util.ext.ReusableMainScope
import sk.o2.base.util.ext.getColorFromAttr
import sk.o2.base.util.ext.setTextRes
import sk.o2.base.util.fromHtml
import sk.o2.conductor.BaseCustomBottomSheetController
import sk.o2.mojeo2.appslots.di.AppsAssignDialogComponent
import sk.o2.mojeo2.slots.SlotId
import sk.o2.text.Texts

class AssignAppSlotController(bundle: Bundle) : BaseCustomBottomSheetController(bundle),
    AppSlotDialogNavigator {
    override val componentClass = AppsAssignDialogComponent.ParentComponent::class

    override fun createViewBinding(dialog: Dialog) = AppsAssignDialogViewBinding(dialog)

    override val layoutResId = 2131492908

    override fun createViewModel(
        parentComponent: AppsAssignDialogComponent.ParentComponent,
        savedState: Nothing?
    ): AssignAppSlotViewModel {
        // If either argument is missing, error throws IllegalStateException, so the view model
        // cannot be built without both IDs.
        val slotId = SlotId(args.getString(ARG_APP_SLOT_PRODUCT_ID, null) ?: error("No slot ID provided."))
        val appId = args.getString(ARG_APP_PRODUCT_ID, null) ?: error("No app ID provided.")
        return parentComponent.appsAssignDialogComponent(slotId, appId, this).viewModel
    }

    override fun bindView(
        activity: Activity,
        viewBinding: AppsAssignDialogViewBinding,
        viewModel: AssignAppSlotViewModel
    ) {
        viewBinding.confirmButton.setOnClickListener {
            viewModel.confirmClick()
        }
    }

    override fun dismissDialog() = dismiss()

    override fun onViewAttached(
        activity: Activity,
        viewBinding: AppsAssignDialogViewBinding,
        viewModel: AssignAppSlotViewModel,
        scope: ReusableMainScope
    ) {
        scope.launchWhenViewIsReady {
            viewModel.state.collect { state ->
                if (state.appSlot != null && state.app != null) {
                    val app = state.app

                    with(viewBinding) {
                        confirmButton.setTextRes(2131886124)
                        titleText.setTextRes(2131886126)
                        val appName = app.name
                        val messageTemplate = Texts.format(2131886125, appName)
                        val formatted = messageTemplate.fromHtml()
                        // The app name is searched in the HTML-parsed text. For example, the name
                        // "Foo" in "Assign Foo?" starts at 7 and ends at 10, so only that range
                        // gets colored. If the name is not found, the message is shown uncolored.
                        val appNameStart = formatted.indexOf(appName)
                        val appNameEnd = if (appNameStart == -1) -1 else (appNameStart + appName.length)
                        val spannable = SpannableString(formatted)
                        if (appNameStart != -1) {
                            // Exclusive flags keep the color from spreading to text inserted at
                            // either edge of the range.
                            spannable.setSpan(ForegroundColorSpan(activity.getColorFromAttr(2130903314)), appNameStart, appNameEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        messageText.text = spannable
                        appImage.setAppImage(app)
                    }
                }
            }
        }
    }
}
