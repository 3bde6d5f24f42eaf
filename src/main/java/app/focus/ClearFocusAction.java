/*
 * Kotlin zero-argument function that clears the current Compose focus, then runs the wrapped
 * action. It returns Unit so it fits wherever a Function0 callback is expected.
 */
package app.focus;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFocusAction implements Function0 {
    /**
     * Selects a switch branch. Every branch, including the default for values outside 0 to 4, does
     * the same work, so any int gives the same behavior.
     */
    public final int variant;
    public final FocusManager focusManager;
    public final Function0 action;

    public ClearFocusAction(FocusManager focusManager, Function0 action, int variant) {
        this.variant = variant;
        this.focusManager = focusManager;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Focus is cleared before the action runs, so the action sees no element focused.
                // Passing false leaves focus with a component that has captured it.
                this.focusManager.clearFocus(false);
                this.action.invoke();
                break;
            case 1:
                this.focusManager.clearFocus(false);
                this.action.invoke();
                break;
            case 2:
                this.focusManager.clearFocus(false);
                this.action.invoke();
                break;
            case 3:
                this.focusManager.clearFocus(false);
                this.action.invoke();
                break;
            case 4:
                this.focusManager.clearFocus(false);
                this.action.invoke();
                break;
            default:
                this.focusManager.clearFocus(false);
                this.action.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
