/*
 * Hosts LivenessCheckFragment inside Compose. The path is passed as a serialized fragment
 * argument, and the result callbacks are wired onto the fragment.
 */
package sk.o2.facereco.livenesscheck

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.compose.AndroidFragment
import sk.o2.base.android.putSerializable
import sk.o2.facereco.ImageBytes

@Composable
internal fun LivenessCheckContent(
	modifier: Modifier,
	path: LivenessCheckPath,
	onSegmentImagesGeneration: (List<ImageBytes>) -> Unit,
	onSegmentImagesGenerationFail: () -> Unit,
	onNoCameraPermission: () -> Unit,
) {
	val args = Bundle().apply {
		// The path goes into the Bundle under this key, encoded with its generated serializer.
		putSerializable("args.o2_liveness_check_path", LivenessCheckPath.serializer(), path)
	}
	AndroidFragment<LivenessCheckFragment>(
		modifier = modifier,
		arguments = args,
		onUpdate = { fragment ->
			with(fragment) {
				// Reassigning these on each update means the fragment always holds the latest
				// lambdas after recomposition.
				this.onSegmentImagesGeneration = onSegmentImagesGeneration
				this.onSegmentImagesGenerationFail = onSegmentImagesGenerationFail
				this.onNoCameraPermission = onNoCameraPermission
			}
		}
	)
}
