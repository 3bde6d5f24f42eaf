/*
 * Action invoked when the face-reco session ends in a failed state.
 */
package sk.o2.facereco

interface FaceRecoExpirationLogouter {
    suspend fun logout()
}
