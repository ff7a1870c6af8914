// Stands in for OkHttp's Interceptor (obfuscated; the app's HTTP client copy implements it): one
// step of a call's chain.
package app.http;

import net.jalvovia.f_2;

public interface r_2 {
    c0_2 a(f_2 chain);
}
