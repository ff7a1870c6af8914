// Stands in for OkHttp's RequestBody (obfuscated): the body a request carries.
package app.http;

public abstract class a0_2 {
}
