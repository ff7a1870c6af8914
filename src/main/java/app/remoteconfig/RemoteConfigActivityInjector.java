package app.remoteconfig;

/**
 * The component that injects SplashJoinActivity.
 */
public interface RemoteConfigActivityInjector {
}
