package sk.o2.text.sync

/**
 * Built on first access; lazy's default mode synchronizes, so concurrent first reads share one
 * instance. Matches the other platform's positional placeholders ("%1$@"), which the syncer turns
 * into "%s".
 */
internal val platformTextReplacements: Lazy<Regex> = lazy { Regex("%[0-9]+\\$@") }
