// Stands in for Play services' SignInOptions under an R8-merged name: the default sign-in config.
package signin;

public class SignInConfig {
    public static final SignInConfig DEFAULT = new SignInConfig();
}
