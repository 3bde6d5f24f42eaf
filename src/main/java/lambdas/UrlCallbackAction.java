/*
 * Holds a Url and a one-argument callback, and hands the Url to the callback when invoked with no
 * arguments. The constructor's argument order picks the mode: (Url, callback) skips a null Url,
 * while (callback, Url) passes it through even when null.
 */
package lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sk.o2.url.Url;

public final class UrlCallbackAction implements Function0 {
    public final Url url;
    public final Function1 onUrl;

    public final int lambdaId;

    public UrlCallbackAction(Function1 onUrl, Url url) {
        this.lambdaId = 1;
        this.onUrl = onUrl;
        this.url = url;
    }

    public UrlCallbackAction(Url url, Function1 onUrl) {
        this.lambdaId = 0;
        this.url = url;
        this.onUrl = onUrl;
    }

    @Override
    public final Object invoke() {
        switch (lambdaId) {
            case 0:
                Url current = url;
                if (current != null)
                    onUrl.invoke(current);
                return Unit.INSTANCE;
            default:
                // Reached for lambdaId 1, so onUrl may receive null here.
                onUrl.invoke(url);
                return Unit.INSTANCE;
        }
    }
}
