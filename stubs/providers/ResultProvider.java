// Stands in for a Play services internal supplier interface (obfuscated): zza() gives its value.
package providers;

public interface ResultProvider {
    Object zza();
}
