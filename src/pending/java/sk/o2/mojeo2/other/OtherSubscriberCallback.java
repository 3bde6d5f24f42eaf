package sk.o2.mojeo2.other;

import kotlin.jvm.functions.Function11;

import sk.o2.mojeo2.subscriber.LoadedSubscriber;

public final class OtherSubscriberCallback implements Function11 {
    public final boolean $appBonusProfileAvailable$inlined;
    public final LoadedSubscriber $loadedSubscriber;
    public final OtherItemsProvider $this_asInitialData;

    /**
     * Keeps the three arguments exactly as passed. Nothing here checks them for null or copies the
     * subscriber.
     */
    public OtherSubscriberCallback(LoadedSubscriber loadedSubscriber, boolean appBonusProfileAvailable, OtherItemsProvider itemsProvider) {
        this.$loadedSubscriber = loadedSubscriber;
        this.$appBonusProfileAvailable$inlined = appBonusProfileAvailable;
        this.$this_asInitialData = itemsProvider;
    }
}
