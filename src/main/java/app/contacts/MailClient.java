/*
 * Enumeration of mail clients that declares one constant.
 */
package app.contacts;

public enum MailClient {
    OUTLOOK,
}
