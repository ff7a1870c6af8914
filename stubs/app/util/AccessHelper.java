// Stands in for Gson's reflection accessor (renamed internal).
package app.util;

public class AccessHelper {
}
