/*
 * Holds fixed IconClick entries, each built from a string resource, a drawable resource and false
 * as the third argument. The class is abstract, so it is never instantiated, and every caller
 * shares the same static instances.
 */
package zenvevex;

import com.galtator.qrcode.barcodescanner.R;

import app.barcode.model.IconClick;

public abstract class QrActionItems {
    public static final IconClick share = new IconClick(R.string.share, R.drawable.ic_share_qr, false);
    public static final IconClick copy = new IconClick(R.string.copy, R.drawable.ic_coppy_qr, false);
    public static final IconClick openMap = new IconClick(R.string.open_map, R.drawable.ic_open_map, false);
    public static final IconClick addContact = new IconClick(R.string.add_contact, R.drawable.add_contact, false);
    public static final IconClick sendEmail = new IconClick(R.string.send_email, R.drawable.ic_email_send, false);
    public static final IconClick openLink = new IconClick(R.string.open_link, R.drawable.ic_url_access, false);
    public static final IconClick connect = new IconClick(R.string.connect, R.drawable.ic_wifi_1, false);
    public static final IconClick call = new IconClick(R.string.call, R.drawable.ic_scan_contact_call, false);
    public static final IconClick addCalendar = new IconClick(R.string.add_calendar, R.drawable.ic_calendar, false);
    public static final IconClick copyPassword = new IconClick(R.string.copy_pass, R.drawable.ic_copy_password, false);
    public static final IconClick search = new IconClick(R.string.search, R.drawable.ic_search, false);
    /**
     * sms reuses the drawable of sendEmail, so these two entries differ only in their string.
     */
    public static final IconClick sms = new IconClick(R.string.sms, R.drawable.ic_email_send, false);
    /**
     * search and searchGoogle share ic_search, so an entry cannot be identified by its icon alone.
     */
    public static final IconClick searchGoogle = new IconClick(R.string.search_google, R.drawable.ic_search, false);
    /**
     * searchAmazon and searchEbay reuse the drawable of openLink, so these three differ only in
     * their string.
     */
    public static final IconClick searchAmazon = new IconClick(R.string.search_amazon, R.drawable.ic_url_access, false);
    public static final IconClick searchEbay = new IconClick(R.string.search_ebay, R.drawable.ic_url_access, false);
}
