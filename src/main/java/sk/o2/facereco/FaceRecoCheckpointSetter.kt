package sk.o2.facereco

/**
 * Stores how far the face-reco flow got, so the app can reopen that screen.
 */
interface FaceRecoCheckpointSetter {
    suspend fun setCheckpoint(faceRecoCheckpoint: FaceRecoCheckpoint)
}
