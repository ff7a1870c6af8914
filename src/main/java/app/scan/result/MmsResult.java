/*
 * Represents an MMS barcode with a recipient, subject and body, any of which may be null, shown as
 * an mmsto: string and joined as fields for contents.
 */
package app.scan.result;

import schema.BarcodeSchema;

public final class MmsResult implements BarcodeSubtypeItem {
    public final String recipient;
    public final String subject;
    public final String body;
    public final BarcodeSchema schema;

    public MmsResult(String recipient, String subject, String body) {
        this.recipient = recipient;
        this.subject = subject;
        this.body = body;
        this.schema = BarcodeSchema.MMS;
    }

    @Override
    public final BarcodeSchema getType() {
        return this.schema;
    }

    @Override
    public final String getDisplayText() {
        // Null parts are replaced with empty text, so both colons stay in place: recipient "123",
        // a null subject and body "hi" give "mmsto:123::hi".
        String recipient = this.recipient;
        if (recipient == null) {
            recipient = "";
        }

        String subject = this.subject;
        if (subject == null) {
            subject = "";
        }

        String body = this.body;
        if (body == null) {
            body = "";
        }

        return new StringBuilder("mmsto:").append(recipient).append(":").append(subject).append(":").append(body).toString();
    }

    @Override
    public final String getContents() {
        // Passes the raw fields, nulls included, to joinFields in recipient, subject, body order,
        // leaving null handling to that function.
        String[] elements = new String[]{this.recipient, this.subject, this.body};
        return export.TextFieldsKt.joinFields(java.util.Arrays.asList(elements));
    }
}
