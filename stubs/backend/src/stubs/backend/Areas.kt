// A stand-in replacement for the operator's backend, for local runs and tests: the list of areas.
// An area is one file with `fun Router.xxxRoutes(state: BackendState)` that registers its
// endpoints; its state is a section of data.json. Add a line here for each new area.
package stubs.backend

internal fun Router.allRoutes(state: BackendState) {
    versionRoutes(state)
    configRoutes(state)
    textsRoutes(state)
    introRoutes(state)
    gatewayRoutes(state)
    billingAndApprovalsRoutes(state)
    featuresBRoutes(state)
    pushRoutes(state)
    onboardingRoutes(state)
    authRoutes(state)
    subscriberMainRoutes(state)
    billingAccountRoutes(state)
    simRoutes(state)
    userGroupRoutes(state)
    offersRoutes(state)
    partyRoutes(state)
    onboardingBRoutes(state)
    faceRecoRoutes(state)
    sessionRoutes(state)
    esimInstallationRoutes(state)
    complexRoutes(state)
    productCatalogueRoutes(state)
    gdprRoutes(state)
    promoCodesRoutes(state)
}
