/*
 * Acts as a callback with no arguments. Each invoke hands the captured coroutine scope and a new
 * coroutine body, built from the image layer and onShare, to BuildersKt.c, and then returns Unit.
 */
package sk.o2.mojeo2.wrapped;

import androidx.compose.ui.graphics.layer.GraphicsLayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/** Launches the page share coroutine for the given layer in the given scope. */
public final class WrappedLaunchAction implements Function0 {
    public final CoroutineScope $fragmentCoroutineScope$inlined$Unit;
    public final GraphicsLayer $imageLayer$inlined$Unit;
    public final Function1 $onShare;

    public WrappedLaunchAction(CoroutineScope coroutineScope, GraphicsLayer graphicsLayer, Function1 function1) {
        this.$fragmentCoroutineScope$inlined$Unit = coroutineScope;
        this.$imageLayer$inlined$Unit = graphicsLayer;
        this.$onShare = function1;
    }

    @Override
    public final Object invoke() {
        // A fresh coroutine body is made on each invoke, so repeated calls each get their own
        // instance that holds the same layer and onShare.
        BuildersKt.c(this.$fragmentCoroutineScope$inlined$Unit, null, null, new WrappedScreenKt$Page$1$3$1$1(this.$imageLayer$inlined$Unit, this.$onShare, null), 3);
        return Unit.INSTANCE;
    }
}
