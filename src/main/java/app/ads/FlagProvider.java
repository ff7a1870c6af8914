/*
 * Gives one object several roles. It is an identity Transformer over byte arrays, a
 * VersionSelector that compares local and remote versions, and a FlagSupplier whose getFlagValue
 * picks its result by the int flagType fixed at construction. Cases 5 and 6 build fresh
 * DefaultValue or CodecWrapper objects. Cases 10 to 28 and the default first read
 * MeasurementFlags.all, then read one static value through its a() method and cast it to Boolean,
 * Long, Integer or String. The Object constructor always sets flagType to 6.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.measurement.b9_2;
import com.google.android.gms.internal.measurement.c8;
import com.google.android.gms.internal.measurement.ca_2;
import com.google.android.gms.internal.measurement.da_2;
import com.google.android.gms.internal.measurement.e8_2;
import com.google.android.gms.internal.measurement.f8_2;
import com.google.android.gms.internal.measurement.fa_2;
import com.google.android.gms.internal.measurement.k9_2;
import com.google.android.gms.internal.measurement.l9_2;
import com.google.android.gms.internal.measurement.m8_2;
import com.google.android.gms.internal.measurement.n8_2;
import com.google.android.gms.internal.measurement.n9_2;
import com.google.android.gms.internal.measurement.p8_2;
import com.google.android.gms.internal.measurement.u7_2;
import com.google.android.gms.internal.measurement.v7_2;
import com.google.android.gms.internal.measurement.w7_2;
import com.google.android.gms.internal.measurement.w9_2;
import com.google.android.gms.internal.measurement.x7_2;
import com.google.android.gms.internal.measurement.x9_2;
import com.google.android.gms.internal.measurement.y7_2;
import com.google.android.gms.internal.measurement.y8_2;
import com.google.android.gms.internal.measurement.z7_2;
import com.google.android.gms.internal.measurement.z8_2;
import com.google.android.gms.internal.measurement.z9_2;

import app.dynamite.VersionSelection;
import app.dynamite.VersionSelector;
import app.dynamite.VersionSource;
import app.provider.Codec;
import app.provider.CodecWrapper;
import app.provider.Codecs;
import app.provider.DefaultValue;
import app.provider.Provider;
import app.transform.Transformer;
import app.util.Checks;

import java.util.List;

import app.measurement.FlagSupplier;
import app.measurement.MeasurementFlags;

public final class FlagProvider implements VersionSelector, Provider, Transformer, FlagSupplier {
    /**
     * Chooses the branch in getFlagValue. Any value other than 5, 6 or 10 to 28, including 0 to 4,
     * 7 to 9 and negatives, falls to the default branch, which returns a String.
     */
    public final int flagType;

    public FlagProvider(int i) {
        this.flagType = i;
    }

    @Override
    public final Object apply(Object obj) {
        return (byte[]) obj;
    }

    @Override
    public final VersionSelection resolveVersion(Context context, String str, VersionSource versions) {
        int remoteVersion;
        VersionSelection objectRef = new VersionSelection();

        // The local version is read first because it decides the boolean flag passed to the remote
        // lookup.
        objectRef.localVersion = versions.getLocalVersion(context, str);
        int i = objectRef.localVersion;
        // A local version of zero makes the remote query pass true. Any other local version passes
        // false.
        if (i != 0) {
            remoteVersion = versions.getRemoteVersion(context, str, false);
            objectRef.remoteVersion = remoteVersion;
        } else {
            remoteVersion = versions.getRemoteVersion(context, str, true);
            objectRef.remoteVersion = remoteVersion;
        }
        // Selection is 0 only when both local and remote versions are zero.
        if (i == 0) {
            if (remoteVersion == 0) {
                objectRef.selection = 0;
                return objectRef;
            }
        }
        // Otherwise a remote version below the local gives -1 and anything else gives 1. For
        // example, local 5 with remote 3 gives -1. Local 0 with remote 7 gives 1, and equal
        // versions 4 and 4 also give 1.
        objectRef.selection = remoteVersion < i ? -1 : 1;
        return objectRef;
    }

    @Override
    public final Object getFlagValue() {
        // Cases 5 and 6 allocate a new object on every call. The other cases re-read their source
        // value each time, so nothing is cached in this class.
        switch (this.flagType) {
            case 5:
                return new DefaultValue();
            case 6: {
                // The shared default codec is passed through Checks.checkNotNull before it is
                // wrapped in a new CodecWrapper.
                Codec defaultCodec = Codecs.defaultCodec;
                Checks.checkNotNull(defaultCodec);
                CodecWrapper wrapper = new CodecWrapper(defaultCodec);
                return wrapper;
            }
            case 10: {
                // Reading the static field MeasurementFlags.all makes the JVM initialize that
                // class before the lookup below. The local variable itself is never used
                // afterwards.
                List list = MeasurementFlags.all;
                ((fa_2) (ca_2) da_2.c.get()).getClass();
                // The value is cast to Boolean and unboxed, then boxed again. A null result would
                // throw NullPointerException here, and a non-Boolean value would throw
                // ClassCastException.
                boolean booleanValue = ((Boolean) fa_2.h.a()).booleanValue();
                return Boolean.valueOf(booleanValue);
            }
            case 11: {
                List list = MeasurementFlags.all;
                ((fa_2) (ca_2) da_2.c.get()).getClass();
                boolean booleanValue = ((Boolean) fa_2.e.a()).booleanValue();
                return Boolean.valueOf(booleanValue);
            }
            case 12: {
                List list = MeasurementFlags.all;
                ((fa_2) (ca_2) da_2.c.get()).getClass();
                boolean booleanValue = ((Boolean) fa_2.k.a()).booleanValue();
                return Boolean.valueOf(booleanValue);
            }
            case 13: {
                List list = MeasurementFlags.all;
                ((p8_2) (m8_2) n8_2.c.get()).getClass();
                // Cases 13, 14, 16, 17 and 28 follow the same Boolean pattern but read through
                // different holder classes.
                boolean booleanValue = ((Boolean) p8_2.b.a()).booleanValue();
                return Boolean.valueOf(booleanValue);
            }
            case 14: {
                List list = MeasurementFlags.all;
                ((n9_2) (k9_2) l9_2.c.get()).getClass();
                boolean booleanValue = ((Boolean) n9_2.b.a()).booleanValue();
                return Boolean.valueOf(booleanValue);
            }
            case 15: {
                List list = MeasurementFlags.all;
                ((y7_2) (z7_2) w7_2.c.get()).getClass();
                // Cases 15, 18, 24 and 27 narrow the long to int with a plain cast, so only the
                // low 32 bits survive. For example, 4294967297 becomes 1.
                long longValue = ((Long) y7_2.V.a()).longValue();
                return Integer.valueOf((int) longValue);
            }
            case 16: {
                List list = MeasurementFlags.all;
                ((x7_2) (u7_2) v7_2.c.get()).getClass();
                boolean booleanValue = ((Boolean) x7_2.a.a()).booleanValue();
                return Boolean.valueOf(booleanValue);
            }
            case 17: {
                List list = MeasurementFlags.all;
                ((e8_2) (f8_2) c8.c.get()).getClass();
                boolean booleanValue = ((Boolean) e8_2.a.a()).booleanValue();
                return Boolean.valueOf(booleanValue);
            }
            case 18: {
                List list = MeasurementFlags.all;
                ((y7_2) (z7_2) w7_2.c.get()).getClass();
                long longValue = ((Long) y7_2.S.a()).longValue();
                return Integer.valueOf((int) longValue);
            }
            case 19: {
                List list = MeasurementFlags.all;
                ((y7_2) (z7_2) w7_2.c.get()).getClass();
                // String results, here and in the default case, are returned directly after the
                // cast.
                String str = (String) y7_2.l.a();
                return str;
            }
            case 20: {
                List list = MeasurementFlags.all;
                ((y7_2) (z7_2) w7_2.c.get()).getClass();
                // Cases 20 to 23, 25 and 26 return a Long and keep the full long range.
                long j = ((Long) y7_2.b.a()).longValue();
                return Long.valueOf(j);
            }
            case 21: {
                List list = MeasurementFlags.all;
                ((y7_2) (z7_2) w7_2.c.get()).getClass();
                long j = ((Long) y7_2.x.a()).longValue();
                return Long.valueOf(j);
            }
            case 22: {
                List list = MeasurementFlags.all;
                ((y7_2) (z7_2) w7_2.c.get()).getClass();
                long j = ((Long) y7_2.O.a()).longValue();
                return Long.valueOf(j);
            }
            case 23: {
                List list = MeasurementFlags.all;
                ((y7_2) (z7_2) w7_2.c.get()).getClass();
                long j = ((Long) y7_2.y.a()).longValue();
                return Long.valueOf(j);
            }
            case 24: {
                List list = MeasurementFlags.all;
                ((y7_2) (z7_2) w7_2.c.get()).getClass();
                long longValue = ((Long) y7_2.r.a()).longValue();
                return Integer.valueOf((int) longValue);
            }
            case 25: {
                List list = MeasurementFlags.all;
                ((z9_2) (w9_2) x9_2.c.get()).getClass();
                // Case 25 is the only long case that reads through the z9_2 holder instead of
                // y7_2.
                long j = ((Long) z9_2.e.a()).longValue();
                return Long.valueOf(j);
            }
            case 26: {
                List list = MeasurementFlags.all;
                ((y7_2) (z7_2) w7_2.c.get()).getClass();
                long j = ((Long) y7_2.e.a()).longValue();
                return Long.valueOf(j);
            }
            case 27: {
                List list = MeasurementFlags.all;
                ((y7_2) (z7_2) w7_2.c.get()).getClass();
                long longValue = ((Long) y7_2.o.a()).longValue();
                return Integer.valueOf((int) longValue);
            }
            case 28: {
                List list = MeasurementFlags.all;
                ((b9_2) (y8_2) z8_2.c.get()).getClass();
                boolean booleanValue = ((Boolean) b9_2.a.a()).booleanValue();
                return Boolean.valueOf(booleanValue);
            }
            default: {
                // The default also reaches the y7_2 holder, but it returns a String value rather
                // than a number.
                List list = MeasurementFlags.all;
                ((y7_2) (z7_2) w7_2.c.get()).getClass();
                String str = (String) y7_2.g.a();
                return str;
            }
        }
    }

    /**
     * The argument is ignored. The provider built here always yields a CodecWrapper from
     * getFlagValue.
     */
    public FlagProvider(Object obj) {
        this.flagType = 6;
    }
}
