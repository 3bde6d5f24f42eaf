/*
 * Supplies the dispose handle for a Transition's DisposableEffect. Invoke casts its argument to
 * DisposableEffectScope and returns one of two onDispose wrappers around the stored Transition,
 * chosen by v.
 */
package androidx.compose.animation.core;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class o_2 implements Function1 {

    public final int v;
    public final Transition w;

    public o_2(Transition transition, int kind) {
        this.v = kind;
        this.w = transition;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.v;
        Transition transition = this.w;
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        j_2 transitionKtValue = TransitionKt.a;
        // Kind 0 yields the rememberTransition wrapper; every other value yields the
        // updateTransition one.
        switch (kind) {
            case 0:
                return new TransitionKt$rememberTransition$lambda$2$0$$inlined$onDispose$1(transition);
            default:
                return new TransitionKt$updateTransition$lambda$1$0$$inlined$onDispose$1(transition);
        }
    }
}
