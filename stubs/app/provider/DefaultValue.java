// Stands in for an ML Kit internal default object a provider hands out (obfuscated).
package app.provider;

public class DefaultValue {
}
