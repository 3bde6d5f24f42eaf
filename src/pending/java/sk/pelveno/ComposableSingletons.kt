/*
 * Holds three composable lambda instances, each of which calls one parameterless composable from
 * another file. The file-level JvmName sets the JVM class that holds these values.
 */
@file:JvmName("ComposableSingletons\$PdfReaderKt")

package sk.pelveno

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The composable runs unless the low two bits of changed equal 2 and the composer is skipping; in
 * that case it skips to the end of its group.
 */
internal val `lambda-1`: ComposableLambda = composableLambdaInstance(
    -1354002702,
    false
) { composer: Composer, changed: Int ->
    if ((changed and 0x3) != 2 || !composer.skipping) CamerasKt.Cameras(
        composer,
        0
    )
    else composer.skipToGroupEnd()
}

internal val `lambda-2`: ComposableLambda = composableLambdaInstance(
    526999236,
    false
) { composer: Composer, changed: Int ->
    if ((changed and 0x3) != 2 || !composer.skipping) DateTimePickerKt.SimpleAlertDialogPreview(
        composer,
        0
    )
    else composer.skipToGroupEnd()
}

internal val `lambda-3`: ComposableLambda = composableLambdaInstance(
    1128360830,
    false
) { composer: Composer, changed: Int ->
    if ((changed and 0x3) != 2 || !composer.skipping) GuidesKt.Guides(
        composer,
        0
    )
    else composer.skipToGroupEnd()
}
