/*
 * Packs one of three no-argument actions into a single Function0 chosen by kind: building a simple
 * dialog from two strings, passing a banner to a callback, or passing a campaign banner's action
 * to a callback. The meaning of first and second depends on kind, and invoke casts them to match.
 */
package sk.o2.mojeo2.intro.dashboard.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sk.o2.mojeo2.base.ui.SimpleDialogController;
import sk.o2.mojeo2.intro.dashboard.data.IntroData;

public final class IntroDashboardActionLambda implements Function0 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int kind;
    public final Object first;
    public final Object second;

    public IntroDashboardActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A pair that does not match its kind fails with ClassCastException at invoke time, for
        // example kind 0 with a Function1 in first. Any kind other than 0 or 1 takes the
        // campaign-banner path.
        switch (this.kind) {
            case 0:
                String str = (String) this.first;
                // Only this case returns a built object rather than Unit; first becomes the third
                // constructor argument and second the fourth.
                return new SimpleDialogController<>(0, 0, str, (String) this.second, null, null, null, 483);
            case 1:
                ((Function1) this.first).invoke((IntroData.Banner) this.second);
                return Unit.INSTANCE;
            default:
                ((Function1) this.first).invoke(((IntroData.CampaignBanner) this.second).action);
                return Unit.INSTANCE;
        }
    }
}
