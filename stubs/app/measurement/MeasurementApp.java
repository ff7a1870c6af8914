// Stands in for the Firebase app-measurement main object (an obfuscated internal, not served), as
// app.measurement's components are built for it.
package app.measurement;

public class MeasurementApp {
}
