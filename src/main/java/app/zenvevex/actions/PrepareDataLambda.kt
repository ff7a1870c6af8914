/*
 * Turns the view model's current record into display state. It wraps the record in a
 * BarcodeResult, copies its fields into the view model as strings, then appends detail rows to
 * contentItems and action items to actionItems. Both lists are chosen by the ordinal of the
 * record's schema, in two when blocks with mostly the same ordinal groups. The loading flag is
 * posted true before this work and false after it. Because every LiveData update is posted rather
 * than set, the function can run off the main thread.
 */
package app.zenvevex.actions

import android.util.Log
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.viewmodel.ZenveVexViewModel
import app.barcode.model.ContentScanData
import app.barcode.model.ContentType.TEXT_HEAD
import app.barcode.model.ContentType.TEXT_ONLY
import app.barcode.model.ContentType.TITLE_TEXT
import app.result.BarcodeResult
// The first commit names the detail actions otherwise; each alias joins its name to the action its
// branches need (UPDATE opens a geo code's map, ADD_TO_FAVORITE a link's page).
import zenvevex.QrActionItems.addContact as ADD_TO_CONTACTS
import zenvevex.QrActionItems.openLink as ADD_TO_FAVORITE
import zenvevex.QrActionItems.searchAmazon as ADD_TO_GROUP
import zenvevex.QrActionItems.sms as BLACK_LIST
import zenvevex.QrActionItems.call as CALL
import zenvevex.QrActionItems.connect as CONNECT
import zenvevex.QrActionItems.copy as COPY
import zenvevex.QrActionItems.sendEmail as EMAIL_SEND
import zenvevex.QrActionItems.searchGoogle as OPEN_BROWSER
import zenvevex.QrActionItems.addCalendar as SAVE_TO_CALENDAR
import zenvevex.QrActionItems.share as SHARE
import zenvevex.QrActionItems.search as TRANSLATE
import zenvevex.QrActionItems.searchEbay as TRUST_SITE
import zenvevex.QrActionItems.openMap as UPDATE
import zenvevex.QrActionItems.copyPassword as WIFI_PASSWORD
import uc.ConverterSet

/**
 * Precondition: viewModel.record is set. The function only adds to contentItems and actionItems
 * and never clears them, so calling it twice on the same view model leaves each row and each
 * action in the lists twice.
 */
suspend fun prepareData(viewModel: ZenveVexViewModel) {
    // postValue hands values to the main thread later and keeps only the latest pending one. If
    // this true and the false at the end are both posted before the main thread runs, observers of
    // loading may see only false.
    viewModel.recordData.postValue(viewModel.record)
    viewModel.loading.postValue(true)

    // Every field below is read from this one BarcodeResult. The row and action blocks then read
    // the copies held in the view model, not the result.
    val barcodeResult = BarcodeResult(viewModel.record)
    viewModel.resultData.postValue(barcodeResult)
    viewModel.text = barcodeResult.formattedText
    // orEmpty turns each missing field into an empty string, so rows built from these fields show
    // blank values rather than null.
    viewModel.website = barcodeResult.website.orEmpty()
    viewModel.email = barcodeResult.email.orEmpty()
    viewModel.subject = barcodeResult.subject.orEmpty()
    viewModel.jobTitle = barcodeResult.job.orEmpty()
    viewModel.body = barcodeResult.content.orEmpty()
    viewModel.message = barcodeResult.message.orEmpty()
    viewModel.company = barcodeResult.company.orEmpty()
    viewModel.address = barcodeResult.address.orEmpty()
    viewModel.phoneNumber = barcodeResult.phone.orEmpty()
    viewModel.firstName = barcodeResult.firstName.orEmpty()
    viewModel.lastName = barcodeResult.lastName.orEmpty()
    viewModel.wifiName = barcodeResult.networkName.orEmpty()
    viewModel.wifiPassword = barcodeResult.password.orEmpty()
    // A present coordinate becomes its string form. A missing one falls back to an empty string,
    // whose toString is also empty.
    viewModel.latitude = (barcodeResult.latitude ?: "").toString()
    viewModel.longitude = (barcodeResult.longitude ?: "").toString()
    viewModel.eventTitle = barcodeResult.eventTitle.orEmpty()
    viewModel.eventSummary = barcodeResult.summary.orEmpty()
    // Both sides of the elvis read the same field, so this yields the location, or an empty string
    // when it is null.
    viewModel.location = barcodeResult.location ?: barcodeResult.location.orEmpty()
    viewModel.description = barcodeResult.description.orEmpty()
    viewModel.organizer = barcodeResult.organizer.orEmpty()
    // Dates are converted with toLong before formatting. When a date is null nothing is assigned,
    // so startDate and endDate keep whatever the view model held before.
    barcodeResult.startDate?.let {
        viewModel.startDate = ConverterSet.formatDate(it.toLong())
    }
    barcodeResult.endDate?.let {
        viewModel.endDate = ConverterSet.formatDate(it.toLong())
    }
    viewModel.allDay = barcodeResult.allDay
    // eventName is filled from eventTitle as well. When the summary is empty, the title fallback
    // below therefore ends at the same value it started from.
    viewModel.eventName = barcodeResult.eventTitle.orEmpty()
    viewModel.formatName = barcodeResult.format.name
    viewModel.rawText = barcodeResult.rawText
    Log.d("Feeeesfsdsffesdse", "prepareData: ${barcodeResult.isFavorite}")
    // toggleFavorite later copies this flag back onto the record before saving it, so this line
    // seeds that round trip.
    viewModel.isFavorite = barcodeResult.isFavorite
    // data is the view model's own list, so each add below lands in contentItems directly.
    val data = viewModel.contentItems
    // rows are chosen by the ordinal of the record's type
    when (viewModel.record.schema.ordinal) {
        4 -> {
            data.add(ContentScanData(R.string.youtube, viewModel.text, contentType = TEXT_HEAD))
        }

        // The name row joins first and last name with a space. A firstName of "Ann" with an empty
        // lastName gives "Ann ", and two empty names give a single space.
        5, 13 -> {
            data.add(
                ContentScanData(
                    R.string.name,
                    "${viewModel.firstName} ${viewModel.lastName}",
                    contentType = TITLE_TEXT
                )
            )
            data.add(
                ContentScanData(
                    R.string.company,
                    viewModel.company,
                    contentType = TITLE_TEXT
                )
            )
            data.add(
                ContentScanData(
                    R.string.job,
                    viewModel.jobTitle,
                    contentType = TITLE_TEXT
                )
            )
            data.add(
                ContentScanData(
                    R.string.phone_number,
                    viewModel.phoneNumber,
                    contentType = TITLE_TEXT
                )
            )
            data.add(
                ContentScanData(
                    R.string.email,
                    viewModel.email,
                    contentType = TITLE_TEXT
                )
            )
            data.add(
                ContentScanData(
                    R.string.address,
                    viewModel.address,
                    contentType = TITLE_TEXT
                )
            )
            data.add(
                ContentScanData(
                    R.string.website,
                    viewModel.website,
                    contentType = TITLE_TEXT
                )
            )
        }

        6 -> {
            data.add(ContentScanData(contentType = TEXT_ONLY, value = viewModel.text))
        }

        7 -> {
            data.add(
                ContentScanData(
                    R.string.email,
                    viewModel.email,
                    contentType = TITLE_TEXT
                )
            )
            data.add(
                ContentScanData(
                    R.string.subject,
                    viewModel.subject,
                    contentType = TEXT_HEAD
                )
            )
            data.add(
                ContentScanData(
                    R.string.content,
                    viewModel.body,
                    contentType = TEXT_HEAD
                )
            )
        }

        8, 18 -> {
            data.add(ContentScanData(R.string.latitude, viewModel.latitude, contentType = TITLE_TEXT))
            data.add(ContentScanData(R.string.longitude, viewModel.longitude, contentType = TITLE_TEXT))
        }

        9 -> {
            data.add(ContentScanData(contentType = TEXT_ONLY, value = viewModel.text))
        }

        // The phone number row carries no label, only its value. A labelled message row follows
        // it.
        10 -> {
            data.add(
                ContentScanData(
                    value = viewModel.phoneNumber,
                    contentType = TEXT_ONLY
                )
            )
            data.add(ContentScanData(R.string.message, viewModel.message, contentType = TEXT_HEAD))
        }

        11, 17 -> {
            data.add(ContentScanData(contentType = TEXT_ONLY, value = viewModel.text))
        }

        12, 19 -> {
            // The title falls back from eventTitle to eventSummary to eventName. An empty title
            // with the summary "Standup" gives "Standup". When both are empty it gives eventName,
            // which was set from the same empty title above.
            val eventTitle =
                viewModel.eventTitle.ifEmpty {
                    viewModel.eventSummary
                        .ifEmpty {
                            viewModel.eventName
                        }
                }
            data.add(
                ContentScanData(
                    R.string.event_title,
                    eventTitle,
                    contentType = TITLE_TEXT
                )
            )
            data.add(
                ContentScanData(
                    R.string.start_date,
                    viewModel.startDate,
                    contentType = TITLE_TEXT
                )
            )
            data.add(
                ContentScanData(
                    R.string.end_date,
                    viewModel.endDate,
                    contentType = TITLE_TEXT
                )
            )
            data.add(
                ContentScanData(
                    R.string.location,
                    viewModel.location,
                    contentType = TITLE_TEXT
                )
            )
            data.add(
                ContentScanData(
                    R.string.description,
                    viewModel.description,
                    contentType = TEXT_HEAD
                )
            )
        }

        14 -> {
            data.add(ContentScanData(R.string.name, viewModel.wifiName, contentType = TITLE_TEXT))
            data.add(ContentScanData(R.string.password, viewModel.wifiPassword, contentType = TITLE_TEXT))
        }

        // Two title rows: the formatted text and the enum name of barcodeResult.format.
        16, 21 -> {
            data.add(
                ContentScanData(
                    R.string.code,
                    viewModel.text,
                    contentType = TITLE_TEXT
                )
            )
            data.add(
                ContentScanData(
                    R.string.event_title,
                    viewModel.formatName,
                    contentType = TITLE_TEXT
                )
            )
        }

        else -> {
            // Reached by every ordinal not listed above, which is 0 to 3, 15, 20 and anything
            // above 21. It adds one head-style row showing the formatted text.
            data.add(
                ContentScanData(
                    R.string.content,
                    viewModel.text,
                    contentType = TEXT_HEAD
                )
            )
        }
    }
    // Actions go into the view model's own actionItems list in the order they are added, so the
    // add order in each branch is the order the list keeps.
    val action = viewModel.actionItems
    // This block must use the same ordinals as the row block above, since reordering the type enum
    // shifts both. Ordinal 4 has a row branch but no action branch here, so it gets the else
    // actions: open link, share, copy.
    when (viewModel.record.schema.ordinal) {
        5, 13 -> {
            action.add(ADD_TO_CONTACTS)
            action.add(CALL)
            action.add(EMAIL_SEND)
            action.add(TRANSLATE)
            action.add(UPDATE)
            action.add(SHARE)
            action.add(COPY)
        }

        6 -> {
            action.add(TRANSLATE)
            action.add(SHARE)
            action.add(COPY)
        }

        7 -> {
            action.add(EMAIL_SEND)
            action.add(SHARE)
            action.add(COPY)
        }

        8, 18 -> {
            action.add(UPDATE)
            action.add(SHARE)
            action.add(COPY)
        }

        9 -> {
            action.add(ADD_TO_CONTACTS)
            action.add(CALL)
            action.add(EMAIL_SEND)
            action.add(SHARE)
            action.add(COPY)
        }

        10 -> {
            action.add(BLACK_LIST)
            action.add(CALL)
            action.add(SHARE)
            action.add(COPY)
        }

        11, 17 -> {
            action.add(TRANSLATE)
            action.add(SHARE)
            action.add(COPY)
        }

        12, 19 -> {
            action.add(SAVE_TO_CALENDAR)
            action.add(SHARE)
            action.add(COPY)
        }

        14 -> {
            action.add(CONNECT)
            action.add(WIFI_PASSWORD)
            action.add(SHARE)
            action.add(COPY)
        }

        // Unlike every other branch, this one adds no SHARE and puts COPY first rather than last.
        16, 21 -> {
            action.add(COPY)
            action.add(OPEN_BROWSER)
            action.add(ADD_TO_GROUP)
            action.add(TRUST_SITE)
        }

        else -> {
            action.add(ADD_TO_FAVORITE)
            action.add(SHARE)
            action.add(COPY)
        }
    }
    // loading goes false only after both lists are filled, so the false post comes after the last
    // add.
    viewModel.loading.postValue(false)
}
