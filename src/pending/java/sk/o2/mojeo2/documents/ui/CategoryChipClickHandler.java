/*
 * Click callback for a category chip: on invoke it reads the chip's category and passes it to the
 * onCategorySelected function, then returns Unit.
 */
package sk.o2.mojeo2.documents.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sk.o2.mojeo2.documents.DocumentCategory;

public final class CategoryChipClickHandler implements Function0 {
    public final Function1 $onCategorySelected;

    public CategoryChipClickHandler(Function1 $onCategorySelected, CategoryChip $chip) {
        this.$onCategorySelected = $onCategorySelected;
        this.$chip = $chip;
    }

    /**
     * Assigned in the constructor above; its category is read at each click, not at construction.
     */
    public final CategoryChip $chip;

    @Override
    public final Object invoke() {
        DocumentCategory category = this.$chip.category;
        this.$onCategorySelected.invoke(category);
        return Unit.INSTANCE;
    }
}
