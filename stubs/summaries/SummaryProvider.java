// Stands in for androidx.preference's Preference.SummaryProvider under the app's name (its method
// is named otherwise there).
package summaries;

import androidx.preference.Preference;

public interface SummaryProvider {
    CharSequence getSummary(Preference preference);
}
