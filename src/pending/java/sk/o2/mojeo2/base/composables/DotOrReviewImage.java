/*
 * Draws either a DotKt.Dot or a colored image for one review star, chosen by kind. The
 * three-argument constructor sets kind 0 and the two-argument one sets kind 1; both keep only
 * index and color. For kind 0 the call gets updateChangedFlags(1). For kind 1 the mask passed to
 * invoke decides whether the image is emitted or E is called instead.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.res.PainterResources_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sk.o2.compose.composables.TextResourceKt;
import sk.o2.mojeo2.chat.review.ChatReviewDialogScreenKt;

public final class DotOrReviewImage implements Function2 {
    public final int kind;
    public final long color;
    public final int index;

    public DotOrReviewImage(int changed, int index, long color) {
        this.kind = 0;
        this.color = color;
        this.index = index;
    }

    public DotOrReviewImage(int index, long color) {
        this.kind = 1;
        this.color = color;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        long color = this.color;
        // Any kind other than 0 takes the image path.
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                DotKt.Dot(RecomposeScopeImplKt.updateChangedFlags(1), index, color, composer);
                return unit;
            default:
                Composer imageComposer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                List starColors = ChatReviewDialogScreenKt.starColors;
                // Only the low two bits of the mask matter. For example, 6 gives 6 & 3 = 2, so the
                // second argument is false, while 3 gives true; the low bit alone forms the first
                // argument.
                if (imageComposer.p(intValue & 1, (intValue & 3) != 2)) {
                    // The text resource gets index + 1 as its argument, so index 0 yields "1" and
                    // index 4 yields "5". color goes through ColorFilter.Companion.a, and the
                    // result fills the image's color filter argument.
                    ImageKt.Image(PainterResources_androidKt.painterResource(2131165605, imageComposer, 0), TextResourceKt.resolveTextWithArg(2131886640, String.valueOf(index + 1)), null, null, null, 0.0f, ColorFilter.Companion.a(color), imageComposer, 8, 60);
                } else {
                    imageComposer.E();
                }
                return unit;
        }
    }
}
