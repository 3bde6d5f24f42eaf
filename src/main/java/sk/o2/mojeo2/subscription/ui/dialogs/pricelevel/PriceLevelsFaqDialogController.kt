/*
 * Shows a static bottom sheet of questions and answers about price levels, filled entirely from
 * string resources. The controller supplies the layout id and a binding factory to its base class.
 * onBindingReady then receives the binding and sets every text and the close action on it.
 */
package sk.o2.mojeo2.subscription.ui.dialogs.pricelevel

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import sk.o2.base.util.ext.setTextRes as setTextResource
import sk.o2.base.view.setListHtmlText
import sk.o2.conductor.ViewBindingBottomSheetController

internal class PriceLevelsFaqDialogController : ViewBindingBottomSheetController<PriceLevelsFaqDialogViewBinding>() {
    override val layoutId: Int
        get() = R.layout.sub_dialog_price_levels_faq

    /**
     * The binding looks up views on the dialog, so it can only be created once the dialog holds
     * this layout.
     */
    override fun createBinding(dialog: Dialog) = PriceLevelsFaqDialogViewBinding(dialog)

    override fun onBindingReady(activity: Activity, viewBinding: PriceLevelsFaqDialogViewBinding, savedInstanceState: Bundle?) {
        with(viewBinding) {
            headerTitle.setTextResource(R.string.sub_price_levels_faq_header_title)
            headerSubtitle.setTextResource(R.string.sub_price_levels_faq_header_subtitle)

            firstQuestion.setTextResource(R.string.sub_price_levels_first_question)
            firstAnswer.setTextResource(R.string.sub_price_levels_first_answer)
            // Explanations for the first, third and fourth items go through setListHtmlText, while
            // the second explanation is set as plain text.
            firstDescription.setListHtmlText(R.string.sub_price_levels_first_answer_explanation)

            secondQuestion.setTextResource(R.string.sub_price_levels_second_question)
            secondAnswer.setTextResource(R.string.sub_price_levels_second_answer)
            secondDescription.setTextResource(R.string.sub_price_levels_second_answer_explanation)

            // The third item has an answer and a description but no question view in the binding.
            thirdAnswer.setTextResource(R.string.sub_price_levels_third_answer)
            thirdDescription.setListHtmlText(R.string.sub_price_levels_third_answer_explanation)

            fourthQuestion.setTextResource(R.string.sub_price_levels_fourth_question)
            fourthDescription.setListHtmlText(R.string.sub_price_levels_fourth_question_explanation)

            closeButton.setTextResource(R.string.common_action_close)
            // Closing only dismisses the sheet and passes nothing back to a caller.
            closeButton.setOnClickListener { dismissInternal() }
        }
    }
}
