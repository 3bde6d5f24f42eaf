/*
 * Replays one base screen surface call. The system bar flags and colors, background color, content
 * and changed flags are captured at construction, then passed with the given composer to
 * BaseScreenRootKt.baseScreenSurface.
 */
package sk.o2.compose.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BaseScreenRootContent implements Function2 {

    public final ComposableLambdaImpl content;

    public final boolean applySystemBars;

    public final long statusBarColor;

    public final long navigationBarColor;
    public final boolean lightStatusBarIcons;

    public final boolean lightNavigationBarIcons;

    public final long backgroundColor;

    public final int changed;

    /**
     * Parameters arrive in the same order baseScreenSurface takes them, so the fields map one to
     * one onto its arguments, with the changed flags last.
     */
    public BaseScreenRootContent(boolean z2, long j, long j2, boolean z3, boolean z4, long j3, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.applySystemBars = z2;
        this.statusBarColor = j;
        this.navigationBarColor = j2;
        this.lightStatusBarIcons = z3;
        this.lightNavigationBarIcons = z4;
        this.backgroundColor = j3;
        this.content = composableLambdaImpl;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored flags before they go through RecomposeScopeImplKt.a. For
        // example, a stored 6 becomes 7, and 7 stays 7.
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        BaseScreenRootKt.baseScreenSurface(this.applySystemBars, this.statusBarColor, this.navigationBarColor, this.lightStatusBarIcons, this.lightNavigationBarIcons, this.backgroundColor, this.content, composer, updatedChanged);
        return Unit.a;
    }
}
