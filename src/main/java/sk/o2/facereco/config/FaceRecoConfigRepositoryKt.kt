package sk.o2.facereco.config

import sk.o2.facereco.FaceRecoState

// Fallback used while no face reco state or config is stored.
internal val DummyFaceRecoConfig =
    FaceRecoState.Config(
        0.9,
        1080,
        0.9,
        720,
        1200,
        FaceRecoState.Config.LivenessCheckPathTransition.MOVE,
    )
