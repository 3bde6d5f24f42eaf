/*
 * Declares an empty class with nothing beyond its name.
 */
package metro.hints

class SkO2Mojeo2BundlingRemoteUserGroupApiClientImplSubscriberScopeKt
