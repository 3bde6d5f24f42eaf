package sk.o2.text.sync

/**
 * Built on first access; lazy's default mode synchronizes, so concurrent first reads share one
 * instance.
 */
private val lazyTexts: Lazy<TextsSyncer> = lazy(::TextsSyncer)
