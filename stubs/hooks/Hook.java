// Stands in for the preference summary provider of AndroidX Preference as the merged class
// implements it (renamed, without its type parameter).
package hooks;

import androidx.preference.Preference;

public interface Hook {
    CharSequence provideSummary(Preference preference);
}
