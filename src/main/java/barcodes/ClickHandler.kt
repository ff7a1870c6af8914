/*
 * Packs many unrelated callbacks into one Function1 class. The integer kind picks the action, and
 * owner and payload are cast to whatever that kind expects. The one-argument invoke routes by
 * kind: completion causes go to the Throwable overload, view clicks to handleClick and logo image
 * picks to handleImage, while location and date results are handled inline. Kind, owner and
 * payload are fixed at construction, so each instance is bound to one action. A kind paired with
 * the wrong owner or payload fails with ClassCastException at the cast.
 */
package barcodes

import android.location.Location
import android.os.CancellationSignal
import android.util.Log
import android.view.View
import android.widget.PopupWindow

import app.create.list.ColorAdapter
import app.create.list.GradientColorAdapter
import app.create.list.LogoImageAdapter

import kotlinx.coroutines.sync.Mutex as ResourceCleaner

import app.color.model.ColorEntry
import app.color.model.ColorItem

import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.viewmodel.CreateBarCodeViewModel

import kotlinx.coroutines.Job as CancellableJob
import kotlinx.coroutines.Deferred as DeferredResult
import kotlinx.coroutines.ExperimentalCoroutinesApi

import app.zenvevex.actions.toggleFavorite
import app.measurement.LayoutSpec
import com.google.android.gms.internal.play_billing.v5_2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.favorite.FavoriteAdapter

import androidx.concurrent.futures.CallbackToFutureAdapter

import android.os.Handler

import java.util.Calendar
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda


import feature.createlogo.CustomLogoFragment

import app.barcode.model.BarcodeDb
import app.barcode.model.ImageEdit
import app.barcode.model.QrGroup

import zenvevex.ZenveVexFragment

import app.fragments.ItemMenuController
import app.fragments.ResultBitmapJob
import app.fragments.ResultScanFragment
import app.fragments.ShareCallback


import app.create.kind.BackgroundMode
import app.create.kind.ColorKind
import app.create.kind.LogoKind


/**
 * Shared one-argument callback; [kind] selects which action it performs.
 */
class ClickHandler(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val payload: Any?
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            // These kinds are completion handlers, so the argument is the finishing cause, or null
            // on normal completion.
            0, 3, 17 -> invoke(p1 as Throwable?)
            // Only view-click kinds reach handleClick, and a non-View argument throws here.
            4, 5, 6, 7, 8, 13, 14, 15, 16 -> handleClick(p1 as View)
            // Kinds 9 and 10 receive the picked logo image and pass it on.
            9, 10 -> handleImage(p1 as ImageEdit)
            11 -> {
                // A null location is ignored: the coordinates stay unchanged and the payload
                // callback is never called.
                val location = p1 as Location?
                if (location != null) {
                    val selfobj = owner as CreateBarcodeActivity
                    val payloadobj = payload as Function1<Boolean, Unit>
                    Log.d(
                        "Fewfsfdsfsd",
                        "getFuse: " + location.longitude + " + " + location.latitude
                    )
                    val model = selfobj.barCodeViewModel
                    val longitude = location.longitude
                    val latitude = location.latitude
                    // Both coordinates are stored before the payload callback runs, so the
                    // callback can read a consistent pair from the view model.
                    model.longitudeLive.setValue(longitude)
                    model.latitudeLive.setValue(latitude)
                    // The payload callback is told true only after a location has been stored.
                    payloadobj.invoke(true)
                }
            }
            12 -> {
                // The argument is only type-checked; the owner callback receives the Calendar
                // captured as payload at construction.
                p1 as Calendar
                (owner as Function1<Calendar?, Unit>).invoke(payload as Calendar?)
            }
            else -> invoke(p1 as Throwable?)
        }
    }

    /**
     * @param e completion cause, or null when the source finished normally
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun invoke(e: Throwable?) {
        // Kind 0 mirrors the source's outcome into a future's Completer: cancel, fail or complete.
        when (kind) {
            0 -> {
                if (e != null) {
                    // kotlinx coroutine cancellation uses this same java.util.concurrent exception
                    // type, so a cancelled coroutine maps to a cancelled future.
                    if (e is CancellationException) {
                        val completer = owner as CallbackToFutureAdapter.Completer<Any?>
                        // Cancels the pending future; the completer drops its held references
                        // once that succeeds.
                        completer.setCancelled()
                    } else {
                        (owner as CallbackToFutureAdapter.Completer<Any?>)
                            .setException(e)
                    }
                } else {
                    val callback = owner as CallbackToFutureAdapter.Completer<Any?>
                    // getCompleted throws unless the Deferred has finished, so this relies on
                    // being called only on normal completion, when e is null.
                    val value = payload as DeferredResult<Any?>
                    callback.set(value.getCompleted())
                }
            }
            // Kind 3 cancels the optional platform CancellationSignal first, then the coroutine
            // Job held in payload.
            3 -> {
                val token = owner as CancellationSignal?
                token?.cancel()
                (payload as CancellableJob).cancel(null)
            }
            // Removes the pending Runnable from the Handler's queue so it cannot run after the
            // watched work has ended.
            17 -> (owner as Handler).removeCallbacks(payload as Runnable)
            else -> (owner as ResourceCleaner).unlock(payload)
        }
    }

    fun handleImage(image: ImageEdit) {
        when (kind) {
            // Kind 9 marks the logo as LOGO_1; every other kind, in practice 10, takes the else
            // branch with LOGO_2.
            9 -> {
                val customLogoFragment = owner as CustomLogoFragment
                val model = customLogoFragment.viewModel
                val it = LogoKind.LOGO_1
                model.fourthLive.setValue(it)
                val model1 = customLogoFragment.viewModel
                val qrText = image.url
                // The !! throws NullPointerException when the picked image has no url, before the
                // view model or adapter change further.
                model1.qrText = qrText!!
                model1.showEditingVisible()
                (payload as LogoImageAdapter).updateSelectedUrl(qrText, true)
            }
            else -> {
                val customLogoFragment = owner as CustomLogoFragment
                val model = customLogoFragment.viewModel
                val it = LogoKind.LOGO_2
                model.fourthLive.setValue(it)
                val model1 = customLogoFragment.viewModel
                val qrText = image.url
                model1.qrText = qrText!!
                model1.showEditingVisible()
                (payload as LogoImageAdapter).updateSelectedUrl(qrText, true)
            }
        }
    }

    fun handleClick(view: View) {
        when (kind) {
            // The click callback runs first, and only then is the colour mode switched to
            // multiple.
            4 -> {
                owner as GradientColorAdapter
                owner.onGradientClick.invoke(payload as ColorEntry)
                owner.viewModel.thirdLive.setValue(ColorKind.COlOR_MULTIPLE)
            }
            5 -> {
                owner as ColorAdapter
                val viewModel = payload as ColorItem
                // A click on the colour that is already selected does nothing, unless no colour is
                // selected at all.
                if (owner.noneSelected
                    || owner.selectedColor != viewModel.color
                ) owner.onColorClick.invoke(viewModel)
            }
            // Kinds 6, 7 and 8 share the image callback; they differ only in the view-model state
            // set afterwards: image background, LOGO_1 or LOGO_2.
            6 -> {
                owner as LogoImageAdapter
                owner.onImageClick.invoke(payload as ImageEdit)
                owner.viewModel.secondLive.setValue(BackgroundMode.IMAGE)
            }
            7 -> {
                owner as LogoImageAdapter
                owner.onImageClick.invoke(payload as ImageEdit)
                owner.viewModel.fourthLive.setValue(LogoKind.LOGO_1)
            }
            8 -> {
                owner as LogoImageAdapter
                owner.onImageClick.invoke(payload as ImageEdit)
                owner.viewModel.fourthLive.setValue(LogoKind.LOGO_2)
            }
            13 -> {
                val barcode = (owner as QrGroup).barcodeDb
                // Rows without a stored barcode are ignored, and the ?. skips the call when no
                // item menu callback is set.
                if (barcode != null) {
                    (payload as FavoriteAdapter).onItemMenu?.invoke(barcode.id)
                }
            }
            14 -> {
                owner as ZenveVexFragment
                // The flag flips on the calling thread before the IO write is launched, so the
                // toast below reflects the new state at once.
                owner.viewModel.isFavorite = !owner.viewModel.isFavorite
                val viewModel = owner.viewModel
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    toggleFavorite(viewModel)
                }
                // The toast text and colour follow the new value: added when it is now a
                // favourite, removed otherwise.
                if (owner.viewModel.isFavorite) {
                    val context = owner.requireContext()
                    LayoutSpec.makeToast(
                        context,
                        R.string.add_favorite_successfully,
                        R.color.primary1
                    ).show()
                } else {
                    val context = owner.requireContext()
                    LayoutSpec.makeToast(
                        context,
                        R.string.delete_favorite_successfully,
                        R.color.color_edt_hint
                    ).show()
                }
                (payload as PopupWindow).dismiss()
            }
            15 -> {
                (owner as ItemMenuController).onMore.invoke(payload as BarcodeDb, view)
            }
            else -> {
                // Kind 16, and any other kind that reaches this branch, builds the share image on
                // the IO dispatcher with the payload barcode.
                try {
                    val fragment = owner as ResultScanFragment
                    val viewModelOwner = fragment.viewModel
                    viewModelOwner.viewModelScope.launch(Dispatchers.IO) {
                        ResultBitmapJob(
                            payload as BarcodeDb,
                            ShareCallback(fragment, 5)
                        ).run()
                    }
                } catch (e: Exception) {
                    // If launching the job throws, the fragment and the share-error string go to
                    // v5_2.k.
                    v5_2.k(
                        owner as ResultScanFragment,
                        R.string.msg_share_image_qr_is_error
                    )
                }
            }
        }
    }

}
