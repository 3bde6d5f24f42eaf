package sk.o2.facereco

/**
 * Each returns an untyped image for the named capture, so callers must cast it.
 */
interface FaceRecoImageDummyProvider {
    suspend fun provideFrontImage(): Any
    suspend fun provideBackImage(): Any
    suspend fun provideSelfieImage(): Any
    suspend fun provideVideoImage(): Any
}
