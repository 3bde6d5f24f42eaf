/*
 * Observes countries from the DAO and returns that flow shared through CoroutineExtKt.share in
 * GlobalScope. That scope is never cancelled, so the sharing is not bound to any screen.
 */
package sk.o2.country;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.Flow;

import sk.o2.base.ext.CoroutineExtKt;

public final class CountryListLoader implements Function0 {

    public final CountryDao countryDao;

    public CountryListLoader(CountryDao countryDao) {
        this.countryDao = countryDao;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Flow flowObserveCountries = this.countryDao.observeCountries();
        return CoroutineExtKt.share(flowObserveCountries, GlobalScope.INSTANCE);
    }
}
