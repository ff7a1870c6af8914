// Stands in for a Volley request as the ads SDK ships it (renamed internal).
package requests;

public class QueuedRequest {
}
