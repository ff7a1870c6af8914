// Stands in for OkHttp's exchange data a Response.Builder hands on (obfuscated; the app's Response
// copy keeps it as extraInfo).
package camera;

public class MeasurementRunner {
}
