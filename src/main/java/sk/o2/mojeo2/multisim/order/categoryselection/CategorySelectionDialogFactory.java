/*
 * Builds a new simple dialog controller on each invoke. Its title is a string resource formatted
 * with the stored category name. Further resource texts and the shared global cancel label follow,
 * and the category selection controller is passed as the last argument.
 */
package sk.o2.mojeo2.multisim.order.categoryselection;

import kotlin.jvm.functions.Function0;

import sk.o2.mojeo2.base.ui.SimpleDialogController;
import sk.o2.text.Texts;

public final class CategorySelectionDialogFactory implements Function0 {
    /**
     * Used only as the format argument of the dialog's first text.
     */
    public final String categoryName;

    public final MultiSimOrderCategorySelectionController controller;

    public CategorySelectionDialogFactory(String categoryName, MultiSimOrderCategorySelectionController multiSimOrderCategorySelectionController) {
        this.categoryName = categoryName;
        this.controller = multiSimOrderCategorySelectionController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new SimpleDialogController<>(1, 0, Texts.formatOneArg(2131888195, this.categoryName), Texts.resource(2131888194), Texts.resource(2131888501),
                Texts.getText(sk.o2.mojeo2.base.ui.R.string.global_cancel), false, true, null, this.controller);
    }
}
