/*
 * Routes calls from many unrelated interfaces through one class, and the integer mode field picks
 * the branch that each switching method runs. The crypto methods convert between key or parameter
 * objects and serialized forms tagged with Tink type URLs for AES-GCM-SIV, ChaCha20-Poly1305,
 * XChaCha20-Poly1305, AES-CMAC and HMAC. Serializers and parsers come in matching pairs selected
 * by different modes, and each pair must share its type URL and field order. Other methods open,
 * close and hand ParcelFileDescriptor data to media readers, build model loaders, summarise list
 * preferences and dispatch ad listener callbacks. A mode value that is not listed falls into the
 * last branch of each switching method, so callers must construct each instance with the mode that
 * fits the method they will call.
 */
package app.crypto.serialization

import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Rect
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.text.Spannable
import android.text.TextUtils
import android.view.View
import android.view.ViewParent

import androidx.camera.core.ImageProcessingUtil
import androidx.preference.ListPreference
import androidx.preference.Preference

import adsize.AdSizes
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool as BitmapRecycler
import com.bumptech.glide.load.Key as CacheKey
import com.bumptech.glide.load.engine.cache.DiskCache.Writer as EntryWriter
import cameracontrol.Controller
import androidx.camera.core.impl.SessionConfig.Builder as SessionBuilder
import androidx.camera.core.impl.Config as Settings
import capture.JpegPacket
import concurrent.PendingResult
import cryptokey.CryptoKey
import dbref.RefHolder
import decode.DecodeListener
import decode.MediaSourceSetter
import diskcache.Cache
import dispatch.FactoryDispatcher
import enums.Ordinals
import futures.FutureUtils
import hooks.Hook
import androidx.camera.core.ImageReaderProxys as ImageReaders
import androidx.camera.core.ImageProxy as FrameImage
import androidx.camera.core.SafeCloseImageReaderProxy as SafeReader
import mapping.Mapper
import marker.Tag
import modelload.DelegatingLoader
import modelload.FileSource
import modelload.Loader
import modelload.LoaderFactory
import modelload.LoaderRegistry
import modelload.UriDelegateLoader
import pool.ItemFactory
import sqlitedb.WrappedDatabase
import strings.Strings
import com.bumptech.glide.manager.LifecycleListener as LifecycleCallback
import com.bumptech.glide.manager.Lifecycle as LifecycleSource
import workutil.Stubs

import com.google.android.gms.ads.internal.client.zzs
import com.google.android.gms.ads.internal.overlay.zzr
import com.google.android.gms.ads.internal.util.client.zzm
import com.google.android.gms.ads.internal.util.zzt
import com.google.android.gms.ads.internal.zzu
import com.google.android.gms.internal.ads.ab1
import com.google.android.gms.internal.ads.ac1
import com.google.android.gms.internal.ads.af1
import com.google.android.gms.internal.ads.ag1
import com.google.android.gms.internal.ads.ai1
import com.google.android.gms.internal.ads.ba0
import com.google.android.gms.internal.ads.bb1
import com.google.android.gms.internal.ads.bi1
import com.google.android.gms.internal.ads.bw0
import com.google.android.gms.internal.ads.c90
import com.google.android.gms.internal.ads.cq0
import com.google.android.gms.internal.ads.dc1
import com.google.android.gms.internal.ads.dd1
import com.google.android.gms.internal.ads.de1
import com.google.android.gms.internal.ads.dx0
import com.google.android.gms.internal.ads.eb1
import com.google.android.gms.internal.ads.ec1
import com.google.android.gms.internal.ads.eq0
import com.google.android.gms.internal.ads.fd1
import com.google.android.gms.internal.ads.gc1
import com.google.android.gms.internal.ads.gf1
import com.google.android.gms.internal.ads.gg1
import com.google.android.gms.internal.ads.gk1
import com.google.android.gms.internal.ads.gq0
import com.google.android.gms.internal.ads.hc1
import com.google.android.gms.internal.ads.hj1
import com.google.android.gms.internal.ads.ht
import com.google.android.gms.internal.ads.if1
import com.google.android.gms.internal.ads.jb1
import com.google.android.gms.internal.ads.jf1
import com.google.android.gms.internal.ads.jg1
import com.google.android.gms.internal.ads.kf1
import com.google.android.gms.internal.ads.kh1
import com.google.android.gms.internal.ads.ld1
import com.google.android.gms.internal.ads.lf1
import com.google.android.gms.internal.ads.lg1
import com.google.android.gms.internal.ads.me1
import com.google.android.gms.internal.ads.mk1
import com.google.android.gms.internal.ads.n90
import com.google.android.gms.internal.ads.ne1
import com.google.android.gms.internal.ads.nf1
import com.google.android.gms.internal.ads.ng1
import com.google.android.gms.internal.ads.od0
import com.google.android.gms.internal.ads.oh1
import com.google.android.gms.internal.ads.p40
import com.google.android.gms.internal.ads.pd1
import com.google.android.gms.internal.ads.pe1
import com.google.android.gms.internal.ads.ph1
import com.google.android.gms.internal.ads.q7_2
import com.google.android.gms.internal.ads.qe1
import com.google.android.gms.internal.ads.qf1
import com.google.android.gms.internal.ads.qh1
import com.google.android.gms.internal.ads.re1
import com.google.android.gms.internal.ads.sd1
import com.google.android.gms.internal.ads.sf1
import com.google.android.gms.internal.ads.sh1
import com.google.android.gms.internal.ads.sj1
import com.google.android.gms.internal.ads.sl1
import com.google.android.gms.internal.ads.td1
import com.google.android.gms.internal.ads.tf1
import com.google.android.gms.internal.ads.ti1
import com.google.android.gms.internal.ads.uc1
import com.google.android.gms.internal.ads.ud1
import com.google.android.gms.internal.ads.ue1
import com.google.android.gms.internal.ads.uf1
import com.google.android.gms.internal.ads.uh1
import com.google.android.gms.internal.ads.uj1
import com.google.android.gms.internal.ads.uv0
import com.google.android.gms.internal.ads.vx0
import com.google.android.gms.internal.ads.wd1
import com.google.android.gms.internal.ads.wh1
import com.google.android.gms.internal.ads.wi1
import com.google.android.gms.internal.ads.xc1
import com.google.android.gms.internal.ads.xd1
import com.google.android.gms.internal.ads.xf1
import com.google.android.gms.internal.ads.xi1
import com.google.android.gms.internal.ads.yc1
import com.google.android.gms.internal.ads.yv0
import com.google.android.gms.internal.ads.ze1
import com.google.android.gms.internal.ads.zh1
import com.google.android.gms.internal.ads.zzhbt
import com.galtator.qrcode.barcodescanner.R

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.Objects

/**
 * Shared implementation of several small interfaces; [mode] selects the behaviour each method uses.
 */
class ModeDispatcher @JvmOverloads constructor(
    @JvmField var mode: Int = 17
) : Controller, ItemFactory, Mapper, Cache, LoaderFactory, FileSource, DecodeListener, MediaSourceSetter,
    LifecycleSource, Hook, ba0, n90, ud1, sd1, re1, pe1, gf1, ue1 {

    /**
     * Holds a shared slot and two helpers that never read mode, so they behave the same for every
     * instance.
     */
    companion object {
        /**
         * Static, nullable and writable by any caller, so code that reads it must handle null.
         */
        @JvmField
        var instance: ModeDispatcher? = null

        /** Returns the wrapper held by [refHolder], replacing it when it wraps another database. */
        @JvmStatic
        fun getWrappedDb(refHolder: RefHolder, sqLiteDatabase: SQLiteDatabase): WrappedDatabase {
            // The nullable cast lets an empty holder yield null instead of throwing, while a value
            // of another type fails the cast.
            var db = refHolder.db as WrappedDatabase?
            if (db == null || db.delegate != sqLiteDatabase) {
                db = WrappedDatabase(sqLiteDatabase)
                // Storing the new wrapper back means that the next call with the same database
                // returns this instance rather than allocating another one.
                refHolder.db = db
            }
            return db
        }

        /** Calls one of two controller handlers depending on whether the ad view's parent is shown. */
        private fun toggleRefresh(listener: Any?) {
            // The listener must be both a c90 and a cq0, otherwise the cast throws
            // ClassCastException before any lock is taken.
            val adLoader = (listener as c90) as cq0
            // Locking the loader makes the visibility test and the chosen handler one step for any
            // other code that synchronizes on the same object, such as mode 5 of zza_7.
            synchronized(adLoader) {
                val parent: ViewParent? = adLoader.c.h.parent
                val visible: Boolean
                // A null parent, or a parent that is not a View, counts as not visible without
                // calling zzW at all.
                if (parent !is View) {
                    visible = false
                } else {
                    // zzu.zzp() runs before the zzW check in both this helper and zza_7 mode 5, so
                    // keep that order if the check changes.
                    zzu.zzp()
                    visible = zzt.zzW(parent, parent.context)
                }
                // A visible parent leads to c.d(), and anything else leads to c.c(). Exactly one
                // of the two runs per call.
                if (visible) {
                    adLoader.c.d()
                } else {
                    adLoader.c.c()
                }
            }
        }
    }

    fun prepare() {}

    /**
     * Returns false for every spannable and never reads it.
     */
    fun processSpannable(spannable: Spannable): Boolean {
        return false
    }

    fun release() {}

    /**
     * Reports ParcelFileDescriptor because open returns one, and close, initExtractor and
     * initRetriever each cast their data to it.
     */
    override fun getDataClass(): Class<*> {
        return ParcelFileDescriptor::class.java
    }

    /**
     * Mode 4 treats the input as a JpegPacket, while every other mode treats it as a nullable
     * list. A null list returns null, and an empty list returns a new empty ArrayList.
     */
    override fun apply(input: Any?): Any? {
        when (mode) {
            4 -> {
                val packet = input as JpegPacket
                // The reader is sized from the packet's width and height and exists only for this
                // one conversion.
                val reader = SafeReader(ImageReaders.createIsolatedReader(packet.size.width, packet.size.height, 256, 2))
                val image: FrameImage? = ImageProcessingUtil.convertJpegBytesToImage(reader, packet.data as ByteArray)
                // The reader is closed straight after the conversion and before the null check, so
                // it is released whatever the conversion returned.
                reader.safeClose()
                Objects.requireNonNull(image)
                Objects.requireNonNull<Any>(null)
                throw NullPointerException()
            }
            else -> {
                // The nullable cast lets a null input pass through as a null result, whereas a
                // non-list input throws ClassCastException.
                val list = input as List<*>?
                var result: ArrayList<Any?>? = null
                if (list != null) {
                    // Capacity is preset to the input size. With an empty list this gives an empty
                    // result.
                    result = ArrayList(list.size)
                    val iterator = list.iterator()
                    if (iterator.hasNext()) {
                        Stubs.consume(iterator.next())
                        throw NullPointerException()
                    }
                }
                return result
            }
        }
    }

    /**
     * Serializes a key into a ze1 built by ze1.a from five inputs: the type URL, the serialized
     * key proto, the constant 2, an output prefix mapped from the key's parameters, and the key's
     * q. Mode 0 handles AES-GCM-SIV, 4 ChaCha20-Poly1305, 8 XChaCha20-Poly1305 and 25 AES-CMAC; 12
     * returns a stored serialization, and every other mode handles HMAC.
     */
    @Throws(GeneralSecurityException::class)
    override fun b(key: CryptoKey): ze1 {
        when (this.mode) {
            0 -> {
                val sivKey = key as ac1
                val keyBuilder: mk1 = kh1.A()
                // The raw key bytes from o.t() are copied into the proto value over their full
                // range, from offset 0 to the array's length.
                val keyBytes = sivKey.o.t()
                val keyValue: sj1 = uj1.y(0, keyBytes.size, keyBytes)
                // Every static setter on builder.c is preceded by builder.e(), in every branch of
                // this file. Keep that pairing when adding a field.
                keyBuilder.e()
                kh1.F(keyBuilder.c as kh1, keyValue)
                // This type URL must equal the one that o checks in mode 1, or parsing this output
                // back fails with IllegalArgumentException.
                return ze1.a(
                    "type.googleapis.com/google.crypto.tink.AesGcmSivKey", (keyBuilder.c() as kh1).b(), 2,
                    dd1.b(sivKey.n.b), sivKey.q
                )
            }
            // The ChaCha20-Poly1305 key is read back by o in mode 5, and the prefix mapping fd1.b
            // here has its counterpart fd1.a there.
            4 -> {
                val chaChaKey = key as ec1
                val serialization: qe1 = fd1.a_5
                val keyBuilder: mk1 = oh1.A()
                val keyBytes = chaChaKey.o.t()
                val keyValue: sj1 = uj1.y(0, keyBytes.size, keyBytes)
                keyBuilder.e()
                oh1.F(keyBuilder.c as oh1, keyValue)
                return ze1.a(
                    "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", (keyBuilder.c() as oh1).b(), 2,
                    fd1.b(chaChaKey.n.a_5), chaChaKey.q
                )
            }
            // The XChaCha20-Poly1305 key is read back by o in mode 9, where ld1.a reverses the
            // ld1.b prefix mapping used here.
            8 -> {
                val xChaChaKey = key as uc1
                val serialization: qe1 = ld1.a_5
                val keyBuilder: mk1 = wi1.A()
                val keyBytes = xChaChaKey.o.t()
                val keyValue: sj1 = uj1.y(0, keyBytes.size, keyBytes)
                keyBuilder.e()
                wi1.F(keyBuilder.c as wi1, keyValue)
                return ze1.a(
                    "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", (keyBuilder.c() as wi1).b(), 2,
                    ld1.b(xChaChaKey.n.a_5), xChaChaKey.q
                )
            }
            // Returns the serialization already held in the key's n unchanged, with no proto
            // rebuild. zza mode 11 relies on this by registering an instance in mode 12 for xd1
            // keys.
            12 -> {
                val serialization: ze1 = (key as xd1).n
                val prefixIndex = wd1.b[Ordinals.indexOf(serialization.d)]
                return serialization
            }
            // The AES-CMAC parameters proto is built first from the tag size n.b and stored in the
            // key proto through jg1.H, and the key bytes follow through jg1.G. o's last branch
            // reads both back.
            25 -> {
                val cmacKey = key as if1
                val serialization: qe1 = ag1.a_5
                val keyBuilder: mk1 = jg1.A()
                val cmacParameters: lf1 = cmacKey.n
                val paramsBuilder: mk1 = ng1.A()
                val tagSize = cmacParameters.b
                paramsBuilder.e()
                ng1.D(paramsBuilder.c as ng1, tagSize)
                val cmacParams = paramsBuilder.c() as ng1
                keyBuilder.e()
                jg1.H(keyBuilder.c as jg1, cmacParams)
                val keyBytes = cmacKey.o.t()
                val keyValue: sj1 = uj1.y(0, keyBytes.size, keyBytes)
                keyBuilder.e()
                jg1.G(keyBuilder.c as jg1, keyValue)
                return ze1.a(
                    "type.googleapis.com/google.crypto.tink.AesCmacKey", (keyBuilder.c() as jg1).b(), 2,
                    ag1.b(cmacKey.n.c), cmacKey.q
                )
            }
            else -> {
                // Every mode that is not listed serializes as HMAC. Its parameters proto comes
                // from gg1.a(hmacKey.n), and the output prefix comes from gg1.a.c.
                val hmacKey = key as qf1
                val serialization: pd1 = gg1.a
                val keyBuilder: mk1 = sh1.A()
                val hmacParams: wh1 = gg1.a(hmacKey.n)
                keyBuilder.e()
                sh1.H(keyBuilder.c as sh1, hmacParams)
                val keyBytes = hmacKey.o.t()
                val keyValue: sj1 = uj1.y(0, keyBytes.size, keyBytes)
                keyBuilder.e()
                sh1.I(keyBuilder.c as sh1, keyValue)
                val serializedKey: sj1 = (keyBuilder.c() as sh1).b()
                val variant: tf1 = hmacKey.n.c
                return ze1.a(
                    "type.googleapis.com/google.crypto.tink.HmacKey", serializedKey, 2,
                    gg1.a.c(variant) as ti1, hmacKey.q
                )
            }
        }
    }

    /**
     * Any data that is not a ParcelFileDescriptor throws ClassCastException, and an IOException
     * from close propagates to the caller.
     */
    @Throws(IOException::class)
    override fun close(data: Any) {
        (data as ParcelFileDescriptor).close()
    }

    /**
     * Returns FutureUtils.immediate(null) and never reads the ratio, in the same way that setTorch
     * ignores its flag.
     */
    override fun setZoom(ratio: Float): PendingResult {
        return FutureUtils.immediate(null)
    }

    override fun addSettings(settings: Settings) {}

    /**
     * Each call returns a new Rect with all four edges at zero.
     */
    override fun getSensorRect(): Rect {
        return Rect()
    }

    /**
     * A preference that is not a ListPreference throws ClassCastException. A null or empty entry
     * gives the not_set string, and any other value gives the entry text itself.
     */
    override fun provideSummary(preference: Preference): CharSequence? {
        val listPreference: ListPreference = preference as ListPreference
        return if (TextUtils.isEmpty(listPreference.entry)) listPreference.context.getString(R.string.not_set) else listPreference.entry
    }

    /**
     * Each call returns a new ArrayList, so no two callers share a list.
     */
    override fun create(): Any {
        return ArrayList<Any?>()
    }

    override fun setFlash(flashMode: Int) {}

    /**
     * Returns null for every key, and put writes nothing, so no entry can ever be found.
     */
    override fun getFile(key: CacheKey): File? {
        return null
    }

    override fun setTorch(enabled: Boolean): PendingResult {
        return FutureUtils.immediate(null)
    }

    /**
     * Does nothing, because addListener keeps no reference to the listener that could be removed.
     */
    override fun removeListener(listener: LifecycleCallback) {}

    override fun getSettings(): Settings? {
        return null
    }

    /**
     * Parses parameters from the template in parameters.b. Mode 3 handles ChaCha20-Poly1305, 7
     * XChaCha20-Poly1305 and 24 AES-CMAC, and all others handle HMAC. A wrong type URL throws
     * IllegalArgumentException, while a proto parse failure (zzhbt) is wrapped in
     * GeneralSecurityException with the cause attached. These branches reverse y's modes 2, 6 and
     * 23 and its last branch.
     */
    @Throws(GeneralSecurityException::class)
    override fun n(parameters: af1): bb1 {
        val currentMode = this.mode
        val template: bi1 = parameters.b
        when (currentMode) {
            3 -> {
                val serialization: qe1 = fd1.a_5
                // The message includes the URL that was actually received, which helps tell apart
                // a template built by another serializer.
                if (template.F() != "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key") {
                    throw IllegalArgumentException(
                        "Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseParameters: ${template.F()}"
                    )
                }
                try {
                    val value: uj1 = template.E()
                    val registry: gk1 = gk1.a
                    val parser: sl1 = sl1.c
                    // The parsed format is discarded, so this call only lets malformed bytes fail.
                    // The result depends only on the output prefix read from template.D().
                    ph1.B(value, gk1.b)
                } catch (e: zzhbt) {
                    throw GeneralSecurityException("Parsing ChaCha20Poly1305Parameters failed: ", e)
                }
                val variant: gc1 = fd1.a(template.D())
                return hc1(variant)
            }
            7 -> {
                val serialization: qe1 = ld1.a_5
                if (template.F() != "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key") {
                    throw IllegalArgumentException(
                        "Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseParameters: ${template.F()}"
                    )
                }
                val format: xi1 = try {
                    val value: uj1 = template.E()
                    val registry: gk1 = gk1.a
                    val parser: sl1 = sl1.c
                    xi1.C(value, gk1.b)
                } catch (e: zzhbt) {
                    throw GeneralSecurityException("Parsing XChaCha20Poly1305Parameters failed: ", e)
                }
                // XChaCha20-Poly1305 formats must report version 0, which the ChaCha20-Poly1305
                // branch does not check.
                if (format.z() != 0) {
                    throw GeneralSecurityException("Only version 0 parameters are accepted")
                }
                val variant: xc1 = ld1.a(template.D())
                return yc1(variant)
            }
            24 -> {
                val serialization: qe1 = ag1.a_5
                if (template.F() != "type.googleapis.com/google.crypto.tink.AesCmacKey") {
                    throw IllegalArgumentException(
                        "Wrong type URL in call to AesCmacProtoSerialization.parseParameters: ${template.F()}"
                    )
                }
                val format: lg1 = try {
                    val value: uj1 = template.E()
                    val registry: gk1 = gk1.a
                    val parser: sl1 = sl1.c
                    lg1.C(value, gk1.b)
                } catch (e: zzhbt) {
                    throw GeneralSecurityException("Parsing AesCmacParameters failed: ", e)
                }
                // builder.e receives format.z() and builder.j receives format.D().z(), the same
                // pair that y mode 23 writes from cmacParameters.a and b. zza's last branch feeds
                // these setters 32 and 16.
                val builder = q7_2(0)
                builder.e(format.z())
                builder.j(format.D().z())
                // The output variant comes from the template's prefix, not from the format proto.
                builder.f = ag1.a(template.D())
                return builder.q()
            }
            else -> {
                val serialization: pd1 = gg1.a
                if (template.F() != "type.googleapis.com/google.crypto.tink.HmacKey") {
                    throw IllegalArgumentException(
                        "Wrong type URL in call to HmacProtoSerialization.parseParameters: ${template.F()}"
                    )
                }
                val format: uh1 = try {
                    val value: uj1 = template.E()
                    val registry: gk1 = gk1.a
                    val parser: sl1 = sl1.c
                    uh1.E(value, gk1.b)
                } catch (e: zzhbt) {
                    throw GeneralSecurityException("Parsing HmacParameters failed: ", e)
                }
                // Any version other than 0 is rejected with the number appended; for example,
                // version 1 gives "Parsing HmacParameters failed: unknown Version 1".
                if (format.A() != 0) {
                    throw GeneralSecurityException(
                        Strings.concat("Parsing HmacParameters failed: unknown Version ", format.A())
                    )
                }
                // builder.t takes format.z() and builder.x takes format.F().z(), the setters that
                // zza modes 18 to 21 feed with fixed sizes. The hash type and output prefix are
                // mapped through gg1.b.e and gg1.a.e.
                val builder = ht(null as Tag?)
                builder.t(format.z())
                builder.x(format.F().z())
                val hashType: qh1 = format.F().A()
                builder.f = gg1.b.e(hashType) as sf1
                val outputPrefix: ti1 = template.D()
                builder.g = gg1.a.e(outputPrefix) as tf1
                return builder.H()
            }
        }
    }

    /**
     * Parses a key from a ze1 by reading its id requirement (which may be null), output prefix,
     * value bytes and type URL up front. Mode 1 handles AES-GCM-SIV, 5 ChaCha20-Poly1305 and 9
     * XChaCha20-Poly1305, and all others handle AES-CMAC, so a serialized HMAC key reaches the
     * last branch and fails its type URL check.
     */
    @Throws(GeneralSecurityException::class)
    override fun o(serialization: ze1): CryptoKey {
        val idRequirement: Int? = serialization.f
        val prefixType: ti1 = serialization.e
        val value: uj1 = serialization.c
        val typeUrl: String = serialization.a
        when (mode) {
            1 -> {
                // The URL check sits outside the try, so a mismatch reaches the caller as
                // IllegalArgumentException rather than GeneralSecurityException.
                if (typeUrl != "type.googleapis.com/google.crypto.tink.AesGcmSivKey") {
                    throw IllegalArgumentException("Wrong type URL in call to AesGcmSivProtoSerialization.parseKey")
                }
                try {
                    val registry: gk1 = gk1.a
                    val parser: sl1 = sl1.c
                    val format: kh1 = kh1.C(value, gk1.b)
                    if (format.z() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    // The parameters take format.D().m() and the prefix mapped by dd1.a. The
                    // q7_2(24, 0) builder then receives those parameters, the key bytes and the
                    // nullable id requirement before n() builds the key.
                    val paramsBuilder = od0(null as Any?)
                    paramsBuilder.i(format.D().m())
                    paramsBuilder.d = dd1.a(prefixType)
                    val params: dc1 = paramsBuilder.p()
                    val keyBuilder = q7_2(24, 0)
                    keyBuilder.c = params
                    keyBuilder.d = yv0.m(format.D().a())
                    keyBuilder.f = idRequirement
                    return keyBuilder.n()
                } catch (e: zzhbt) {
                    // Unlike the messages in n, this one does not attach the caught exception as
                    // its cause.
                    throw GeneralSecurityException("Parsing AesGcmSivKey failed")
                }
            }
            5 -> {
                val keySerialization: qe1 = fd1.a_5
                if (typeUrl != "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key") {
                    throw IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey")
                }
                try {
                    val registry: gk1 = gk1.a
                    val parser: sl1 = sl1.c
                    val format: oh1 = oh1.C(value, gk1.b)
                    if (format.z() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    // The key is built in one call from the mapped prefix, the key bytes and the
                    // id requirement, with no separate parameters builder.
                    return ec1.s(fd1.a(prefixType), yv0.m(format.D().a()), idRequirement)
                } catch (e: zzhbt) {
                    throw GeneralSecurityException("Parsing ChaCha20Poly1305Key failed")
                }
            }
            9 -> {
                val keySerialization: qe1 = ld1.a_5
                if (typeUrl != "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key") {
                    throw IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey")
                }
                try {
                    val registry: gk1 = gk1.a
                    val parser: sl1 = sl1.c
                    val format: wi1 = wi1.C(value, gk1.b)
                    if (format.z() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    return uc1.s(ld1.a(prefixType), yv0.m(format.D().a()), idRequirement)
                } catch (e: zzhbt) {
                    throw GeneralSecurityException("Parsing XChaCha20Poly1305Key failed")
                }
            }
            else -> {
                val keySerialization: qe1 = ag1.a_5
                if (typeUrl != "type.googleapis.com/google.crypto.tink.AesCmacKey") {
                    throw IllegalArgumentException("Wrong type URL in call to AesCmacProtoSerialization.parseKey")
                }
                try {
                    val registry: gk1 = gk1.a
                    val parser: sl1 = sl1.c
                    val format: jg1 = jg1.C(value, gk1.b)
                    if (format.z() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    // Uses the same q7_2(0) parameter setters as n mode 24, but fills them from
                    // the key proto's E().m() and D().z() instead of a format proto.
                    val paramsBuilder = q7_2(0)
                    paramsBuilder.e(format.E().m())
                    paramsBuilder.j(format.D().z())
                    paramsBuilder.f = ag1.a(prefixType)
                    val params: lf1 = paramsBuilder.q()
                    val keyBuilder = q7_2(26, 0)
                    keyBuilder.c = params
                    keyBuilder.d = yv0.m(format.E().a())
                    keyBuilder.f = idRequirement
                    return keyBuilder.p()
                } catch (e: zzhbt) {
                    throw GeneralSecurityException("Parsing AesCmacKey failed")
                } catch (e: IllegalArgumentException) {
                    throw GeneralSecurityException("Parsing AesCmacKey failed")
                }
            }
        }
    }

    override fun onDecodeComplete(bitmap: Bitmap, pool: BitmapRecycler) {}

    override fun addSessionConfig(builder: SessionBuilder) {}

    override fun put(key: CacheKey, writer: EntryWriter) {}

    @Throws(FileNotFoundException::class)
    override fun open(file: File): Any {
        // Opens the file with one fixed mode flag. ParcelFileDescriptor.open throws
        // FileNotFoundException when the file cannot be opened, and close later releases the
        // descriptor.
        return ParcelFileDescriptor.open(file, 268435456)
    }

    /**
     * Calls onStart at once and stores nothing, so no later lifecycle event reaches this listener.
     */
    override fun addListener(listener: LifecycleCallback) {
        listener.onStart()
    }

    /**
     * Mode 22 wraps a FactoryDispatcher built on this instance with 13. Every other mode asks the
     * registry for a Uri-to-ParcelFileDescriptor loader, which the registry must be able to supply
     * when this runs.
     */
    override fun build(registry: LoaderRegistry): Loader {
        return when (mode) {
            22 -> DelegatingLoader(FactoryDispatcher(this, 13), 0)
            else -> UriDelegateLoader(registry.build(Uri::class.java, ParcelFileDescriptor::class.java), 0)
        }
    }

    @Throws(IOException::class)
    override fun initExtractor(extractor: MediaExtractor, source: Any) {
        // Hands the extractor only the descriptor's file descriptor and does not close it, so the
        // descriptor must stay open while the extractor reads and is closed afterwards through
        // close.
        extractor.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
    }

    override fun teardown() {}

    override fun clear() {}

    /**
     * Builds a parameter template from a type URL, a serialized format proto and an output prefix.
     * Mode 2 handles ChaCha20-Poly1305, 6 XChaCha20-Poly1305 and 23 AES-CMAC, and all others
     * handle HMAC. n in modes 3, 7 and 24, and in its last branch, parses these templates back, so
     * each URL must match there exactly.
     */
    @Throws(GeneralSecurityException::class)
    override fun y(parameters: jb1): af1 {
        when (this.mode) {
            2 -> {
                val chaChaParameters = parameters as hc1
                val serialization: qe1 = fd1.a_5
                val template: ai1 = bi1.z()
                template.g("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")
                // The ChaCha20-Poly1305 format is the default ph1 instance, so it carries no
                // settings. n mode 3 only checks that it parses.
                template.h(ph1.A().b())
                template.f(fd1.b(chaChaParameters.a_5))
                return af1.a(template.c() as bi1)
            }
            6 -> {
                val xChaChaParameters = parameters as yc1
                val serialization: qe1 = ld1.a_5
                val template: ai1 = bi1.z()
                template.g("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")
                template.h(xi1.B().b())
                template.f(ld1.b(xChaChaParameters.a_5))
                return af1.a(template.c() as bi1)
            }
            23 -> {
                val cmacParameters = (parameters as Any) as lf1
                val serialization: qe1 = ag1.a_5
                val template: ai1 = bi1.z()
                template.g("type.googleapis.com/google.crypto.tink.AesCmacKey")
                // The tag size b goes into a parameters proto stored through lg1.F, and a is
                // stored through lg1.E. n mode 24 reads them back as format.D().z() and
                // format.z().
                val formatBuilder: mk1 = lg1.A()
                val paramsBuilder: mk1 = ng1.A()
                val tagSize = cmacParameters.b
                paramsBuilder.e()
                ng1.D(paramsBuilder.c as ng1, tagSize)
                val cmacParams = paramsBuilder.c() as ng1
                formatBuilder.e()
                lg1.F(formatBuilder.c as lg1, cmacParams)
                formatBuilder.e()
                lg1.E(formatBuilder.c as lg1, cmacParameters.a)
                template.h((formatBuilder.c() as lg1).b())
                template.f(ag1.b(cmacParameters.c))
                return af1.a(template.c() as bi1)
            }
            else -> {
                // The last branch writes HMAC parameters as gg1.a converts them, plus
                // hmacParameters.a through uh1.H. n's last branch reads this as format.F() and
                // format.z().
                val hmacParameters = (parameters as Any) as uf1
                val serialization: pd1 = gg1.a
                val template: ai1 = bi1.z()
                template.g("type.googleapis.com/google.crypto.tink.HmacKey")
                val formatBuilder: mk1 = uh1.B()
                val hmacParams: wh1 = gg1.a(hmacParameters)
                formatBuilder.e()
                uh1.G(formatBuilder.c as uh1, hmacParams)
                formatBuilder.e()
                uh1.H(formatBuilder.c as uh1, hmacParameters.a)
                template.h((formatBuilder.c() as uh1).b())
                template.f(gg1.a.c(hmacParameters.c) as ti1)
                return af1.a(template.c() as bi1)
            }
        }
    }

    override fun initRetriever(retriever: MediaMetadataRetriever, source: Any) {
        // As with initExtractor, the retriever receives the descriptor's file descriptor, and
        // closing it stays the caller's job.
        retriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
    }

    /**
     * Runs one callback on the listener chosen by mode. Each branch casts to the type it expects,
     * so a listener of another type throws ClassCastException.
     */
    override fun zza_7(listener: Any?) {
        when (this.mode) {
            0 -> (listener as zzr).zzdr()
            1 -> (listener as zzr).zzdk()
            2 -> (listener as zzr).zzdq()
            3 -> (listener as zzr).zzdH()
            4 -> (listener as zzr).zzdt()
            5 -> {
                // Mode 5 runs the same visibility test as toggleRefresh, under the same lock on
                // the loader.
                val adLoader = (listener as c90) as cq0
                synchronized(adLoader) {
                    val parent: ViewParent? = adLoader.c.h.parent
                    val visible: Boolean
                    if (parent !is View) {
                        visible = false
                    } else {
                        zzu.zzp()
                        visible = zzt.zzW(parent, parent.context)
                    }
                    if (visible) {
                        val defaultSize: zzs = adLoader.h.b
                        val adConfig: p40? = adLoader.k
                        // The size built from adLoader.b and k.g() is used only when k is
                        // non-null, k.g() is non-null and h.q is true. Otherwise the default size
                        // h.b is used.
                        adLoader.A1(
                            if (adConfig != null && adConfig.g() != null && adLoader.h.q)
                                AdSizes.fromSizes(adLoader.b, Collections.singletonList(adLoader.k.g()))
                            else defaultSize
                        )
                        val state: vx0 = adLoader.h
                        // h.p stays true only while B1 runs. A RemoteException is caught and
                        // logged so that the reset at the end still runs, but any other exception
                        // from B1 leaves the flag set.
                        state.p = true
                        try {
                            adLoader.B1(state.a)
                        } catch (e: RemoteException) {
                            zzm.zzj("Failed to refresh the banner ad.")
                        }
                        adLoader.h.p = false
                    } else {
                        // When the parent is not visible, the controller's j receives
                        // controller.l.a() instead of a refresh.
                        val controller: bw0 = adLoader.c
                        controller.j.J0(controller.l.a())
                    }
                }
            }
            // Mode 6 shares the companion helper, which picks c.d() or c.c() from the same
            // visibility test.
            6 -> toggleRefresh(listener)
            7 -> listener as eq0
            8 -> (listener as eq0).onAdClicked()
            9 -> (listener as gq0).onAdClicked()
            10 -> listener as eq0
            11 -> (listener as dx0).zzf()
            12 -> (listener as eq0).zzr()
            13 -> listener as uv0
            14 -> (listener as dx0).onAdMetadataChanged()
            15 -> (listener as eq0).zzc()
            16 -> (listener as dx0).zzc()
            17 -> listener as eq0
            18 -> (listener as dx0).zze()
            19 -> (listener as eq0).d0()
            20 -> (listener as uv0).zzdr()
            21 -> (listener as uv0).zzdq()
            22 -> listener as uv0
            23 -> (listener as uv0).zzdt()
            24 -> (listener as eq0).a0()
            25 -> (listener as uv0).zzg()
            26 -> (listener as eq0).zzb()
            27 -> (listener as dx0).zzb()
            28 -> (listener as gq0).a0()
            else -> (listener as dx0).a0()
        }
    }

    /** Keeps 1 as the mode and turns any other value into 0. */
    constructor(mode: Int, extra: Int) : this(if (mode != 1) 0 else 1)

    /**
     * Returns a default object chosen by mode. Mode 11 returns an unbuilt me1 builder, modes 18 to
     * 21 return HMAC parameters, and every other mode returns AES-CMAC parameters built with 32
     * and 16 and the kf1.b prefix.
     */
    @Throws(GeneralSecurityException::class)
    override fun zza(): Any {
        // These three constants are read on every call, but only modes 18 to 21 use them.
        val longHash: sf1 = sf1.f
        val shortHash: sf1 = sf1.d
        val variant: tf1 = tf1.b
        when (this.mode) {
            11 -> {
                val builder = me1()
                // The helper instance runs mode 12, so its b returns an xd1 key's stored
                // serialization unchanged.
                val keyParser = ModeDispatcher(12)
                builder.f(td1(keyParser, xd1::class.java))
                return builder
            }
            18 -> {
                val builder = ht(null as Tag?)
                // Modes 18 to 21 differ only in the (t, x) values, which are (32, 16), (32, 32),
                // (64, 32) and (64, 64). Modes 18 and 19 use sf1.d, and modes 20 and 21 use sf1.f.
                builder.t(32)
                builder.x(16)
                builder.g = variant
                builder.f = shortHash
                return builder.H()
            }
            19 -> {
                val builder = ht(null as Tag?)
                builder.t(32)
                builder.x(32)
                builder.g = variant
                builder.f = shortHash
                return builder.H()
            }
            20 -> {
                val builder = ht(null as Tag?)
                builder.t(64)
                builder.x(32)
                builder.g = variant
                builder.f = longHash
                return builder.H()
            }
            21 -> {
                val builder = ht(null as Tag?)
                builder.t(64)
                builder.x(64)
                builder.g = variant
                builder.f = longHash
                return builder.H()
            }
            else -> {
                val builder = q7_2(0)
                builder.e(32)
                builder.j(16)
                builder.f = kf1.b
                return builder.q()
            }
        }
    }

    /**
     * Builds a primitive from a key. Modes 13 and 14 take AES-CMAC keys and modes 15 and 16 take
     * HMAC keys, each returning either an nf1 or an hj1 around the key. Every other mode rebuilds
     * an xd1 key's data and checks its output prefix.
     */
    @Throws(GeneralSecurityException::class)
    override fun b_5(key: CryptoKey): Any {
        when (mode) {
            13 -> {
                val cmacKey = key as if1
                val registry: de1 = jf1.a
                // Only n.a equal to 32 passes, which is the value set by zza's default branch; for
                // example, 16 is rejected with GeneralSecurityException.
                if (cmacKey.n.a != 32) {
                    throw GeneralSecurityException("AesCmacKey size wrong, must be 32 bytes")
                }
                return nf1(0)
            }
            14 -> {
                val cmacKey = key as if1
                // Mode 14 applies the same 32-byte rule as mode 13 before wrapping the key in hj1.
                val registry: de1 = jf1.a
                if (cmacKey.n.a != 32) {
                    throw GeneralSecurityException("AesCmacKey size wrong, must be 32 bytes")
                }
                return hj1(cmacKey)
            }
            15 -> {
                // The HMAC modes 15 and 16 perform no size check before building their result.
                val hmacKey = key as qf1
                return nf1(null)
            }
            16 -> {
                val hmacKey = key as qf1
                return hj1(hmacKey)
            }
            else -> {
                val legacyKey = key as xd1
                val serialization: ze1 = legacyKey.n
                val prefixIndex = wd1.b[Ordinals.indexOf(serialization.d)]
                // The key data is rebuilt from the stored type URL a, value c and d, and eb1.a
                // then looks up an ab1 from it. A failure there surfaces before the prefix check
                // runs.
                val keyDataBuilder: mk1 = zh1.z()
                keyDataBuilder.e()
                zh1.F(keyDataBuilder.c as zh1, serialization.a)
                keyDataBuilder.e()
                zh1.G(keyDataBuilder.c as zh1, serialization.c)
                keyDataBuilder.e()
                zh1.H(keyDataBuilder.c as zh1, serialization.d)
                val primitive = eb1.a(keyDataBuilder.c() as zh1, ab1::class.java) as ab1
                // Maps the ordinal of the output prefix: 1 goes to ne1.b with the id requirement,
                // 2 and 4 go to ne1.a with it, and 3 goes to ne1.a.b() without it. Any other
                // value, such as 0, throws "unknown output prefix type".
                val ordinal = serialization.e.ordinal
                val keySerialization: ze1 = legacyKey.n
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            ne1.a.b()
                        } else {
                            if (ordinal != 4) {
                                throw GeneralSecurityException("unknown output prefix type")
                            }
                            ne1.a(keySerialization.f).b()
                        }
                    } else {
                        ne1.a(keySerialization.f).b()
                    }
                } else {
                    ne1.b(keySerialization.f).b()
                }
                return xf1()
            }
        }
    }
}
