package sk.o2.facereco

/**
 * Opens a face-reco session for the contract type and stores its initial state.
 */
interface FaceRecoStarter {
    suspend fun start(contractType: ContractType)
}
