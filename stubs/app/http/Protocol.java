// Stands in for OkHttp's Protocol (not in the first commit): the protocol a response came over.
package app.http;

public class Protocol {
}
