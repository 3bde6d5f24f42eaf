/*
 * Compose content lambda that keeps a bordered table's layout, style and content arguments and
 * forwards them with the composer to BorderedTableKt.a each time it is invoked.
 */
package tables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.bundling.about.cashback.composables.BorderedTableKt;

public final class BorderedTableContent implements Function2 {
    public final Modifier modifier;
    public final int columnCount;
    public final int rowCount;
    /**
     * A raw list passed on to the table composable unchanged.
     */
    public final List cells;
    /**
     * Holds the cornerRadiusDp argument as a plain float; strokeWidth holds strokeWidthDp the same
     * way.
     */
    public final float cornerRadius;
    /**
     * A packed Compose color kept as a long.
     */
    public final long borderColor;
    public final Shape shape;
    public final float strokeWidth;
    public final Alignment alignment;
    public final ComposableLambdaImpl content;

    public BorderedTableContent(Modifier modifier, int rowCount, int columnCount, List cells, float cornerRadiusDp, long borderColor, Shape shape, float strokeWidthDp, Alignment alignment, ComposableLambdaImpl content, int $changed) {
        this.modifier = modifier;
        // The rowCount argument is stored in columnCount and the columnCount argument in rowCount;
        // invoke passes columnCount before rowCount, so BorderedTableKt.a receives them in
        // constructor order.
        this.columnCount = rowCount;
        this.rowCount = columnCount;
        this.cells = cells;
        this.cornerRadius = cornerRadiusDp;
        this.borderColor = borderColor;
        this.shape = shape;
        this.strokeWidth = strokeWidthDp;
        this.alignment = alignment;
        this.content = content;
    }

    @Override public Object invoke(Object o1, Object o2) {
        Composer composer = (Composer)o1;
        ((Integer)o2).getClass();
        // The flags passed on come from the fixed 805309441 through RecomposeScopeImplKt.a; the
        // incoming Integer is only checked for null by getClass above.
        int i = RecomposeScopeImplKt.a(805309441);
        BorderedTableKt.a(modifier, columnCount, rowCount, cells, cornerRadius, borderColor, shape, strokeWidth, alignment, content, composer, i);
        return Unit.a;
    }
}
