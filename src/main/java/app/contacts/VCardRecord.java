/*
 * Pairs an ez-vcard VCard with a raw list of entries, both fixed at construction.
 */
package app.contacts;

import ezvcard.VCard;

import java.util.ArrayList;
import java.util.List;

public final class VCardRecord {
    public final VCard card;
    public final List entries;

    public VCardRecord(VCard card, ArrayList entries) {
        this.card = card;
        this.entries = (List)entries;
    }
}
