/*
 * Packs a DocumentCountry and a one-argument callback into a no-argument Function0. Invoking it
 * forwards the stored country to onSelected and returns Unit.INSTANCE.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection.country;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sk.o2.facereco.DocumentCountry;

public final class CountrySelectedAction implements Function0 {
    public final DocumentCountry country;
    public final Function1 onSelected;

    public CountrySelectedAction(Function1 onSelected, DocumentCountry documentCountry) {
        this.onSelected = onSelected;
        this.country = documentCountry;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Whatever onSelected returns is dropped.
        this.onSelected.invoke(this.country);
        return Unit.INSTANCE;
    }
}
