/*
 * Captures a ColumnScope, two strings and a changed mask so that invoke can later pass them,
 * together with the Composer it is handed, to a detail-row composable declared in another screen's
 * file.
 */
package sk.o2.mojeo2.bundling.cashback.transactions.details;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.documents.ui.detail.DocDetailScreenKt;

/**
 * Restart lambda for two composables that take a ColumnScope receiver plus a title and body.
 * Variant 0 re-invokes LabelValueRow, and any other variant calls DetailParam.
 */
public final class CashbackTransactionDetailsContent implements Function2 {
    // Selects which composable this shared lambda class re-invokes
    public final int variant;
    public final String body;
    public final ColumnScope columnScope;
    public final String title;
    public final int changed;

    /**
     * The variant comes last in the argument list and picks the branch for the object's whole
     * lifetime, since the field is final.
     */
    public CashbackTransactionDetailsContent(ColumnScope columnScope, String title, String body, int changed, int variant) {
        this.variant = variant;
        this.columnScope = columnScope;
        this.title = title;
        this.body = body;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                // Bit 0 is ORed into the captured mask before updateChangedFlags, so a mask of 4
                // becomes 5. The default branch below does the same.
                CashbackTransactionDetailsScreenKt.LabelValueRow(this.columnScope, this.title, this.body, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                DocDetailScreenKt.DetailParam(this.columnScope, this.title, this.body, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
