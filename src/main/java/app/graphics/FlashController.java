/*
 * Holds a ready flag and an integer mode, set by the constructors from an argument, a fixed code
 * or a quirk lookup. The flag serves three purposes. It gates the flash checks over lists of
 * capture requests. It acts as a one-shot latch that threads wait on through this object's
 * monitor. It is also handed on by the h and zza_7 callbacks according to mode. withFlashOff is a
 * separate static helper that rebuilds capture settings with flash forced off.
 */
package app.graphics;

import android.hardware.camera2.CaptureRequest;

import cameraconfig.RequestConfig;

import camerainternal.CaptureSettings;
import camerainternal.CaptureTarget;
import camerainternal.FragmentDeleteBinding;
import camerainternal.MutableOptions;
import camerainternal.OptionsSnapshot;
import camerainternal.QuirkSet;

import com.google.android.gms.internal.ads.ba0;
import com.google.android.gms.internal.ads.cf_2;
import com.google.android.gms.internal.ads.fg1;
import com.google.android.gms.internal.ads.ls1;
import com.google.android.gms.internal.ads.mk1;
import com.google.android.gms.internal.ads.qh_2;
import com.google.android.gms.internal.ads.rh0;
import com.google.android.gms.internal.ads.rh_2;
import com.google.android.gms.internal.ads.s00;
import com.google.android.gms.internal.ads.vg_2;
import com.google.android.gms.internal.ads.y90;

import devicequirks.DefaultFlashQuirk;
import devicequirks.FlashModeQuirk;
import devicequirks.PhoneLazyInitializer;
import devicequirks.QuirkRegistry;

import extensionquirks.AutoExposureQuirk;
import extensionquirks.CaptureFlashQuirk;
import extensionquirks.ExtensionQuirks;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class FlashController
        implements cf_2, ba0, rh0
{

    /**
     * Starts false unless a constructor sets it. signal and consumeReady change it while holding
     * this object's monitor.
     */
    public boolean ready;
    public int mode;

    /**
     * Mode 8 with ready left false.
     */
    public FlashController()
    {
        mode = 8;
    }

    /**
     * Copies the type, every surface and the existing options into a new builder. It then adds one
     * more option set holding FLASH_MODE 0, which is CaptureRequest.FLASH_MODE_OFF.
     */
    public static CaptureSettings withFlashOff(CaptureSettings settings)
    {
        FragmentDeleteBinding flasher = new FragmentDeleteBinding();
        flasher.type = settings.type;
        for (CaptureTarget target : (List<CaptureTarget>) settings.getSurfaces())
        {
            ((Set) flasher.surfaces).add(target);
        }
        flasher.addOptions(settings.options);
        MutableOptions options = MutableOptions.create();
        CaptureRequest.Key<Integer> key = CaptureRequest.FLASH_MODE;
        Integer flashOff = 0;
        options.put(RequestConfig.optionFor(key), flashOff);
        flasher.addOptions(new RequestConfig(OptionsSnapshot.copyOf(options)));
        return flasher.build();
    }

    /**
     * Returns true at the first request whose FLASH_MODE is 2, which is
     * CaptureRequest.FLASH_MODE_TORCH; requests without the key are skipped. Unless ready and
     * firstAnalysis are both true, it returns false without reading the list. An empty list also
     * gives false.
     */
    public boolean hasFlashModeOn(ArrayList<CaptureRequest> list, boolean firstAnalysis)
    {
        if(this.ready && firstAnalysis) {
            for (CaptureRequest c : list) {
                Integer er = c.get(CaptureRequest.FLASH_MODE);
                if (er != null && er == 2)
                    return true;
            }
        }
        return false;
    }


    /**
     * Uses the same gating as hasFlashModeOn but matches CONTROL_AE_MODE values 2 and 3, which are
     * CONTROL_AE_MODE_ON_AUTO_FLASH and CONTROL_AE_MODE_ON_ALWAYS_FLASH.
     */
    public boolean hasAutoFlashMode(ArrayList<CaptureRequest> list, boolean firstAnalysis)
    {
        if(this.ready && firstAnalysis) {
            for (CaptureRequest c : list) {
                Integer mode = c.get(CaptureRequest.CONTROL_AE_MODE);
                if (mode != null && (mode == 2 || mode == 3))
                    return true;
            }
        }
        return false;
    }

    /**
     * Causes the current thread to wait until the ready state is true, unless the thread is
     * {@linkplain Thread#interrupt interrupted}.
     *
     * @throws InterruptedException if the current thread is interrupted while waiting
     */
    public synchronized void awaitReady() throws InterruptedException {
        // The loop rechecks the flag after a spurious wakeup, or after a consumeReady that ran
        // between notifyAll and this thread waking.
        while (!ready) {
            wait();
        }
    }

    /**
     * Causes the current thread to wait until the ready state is true, ignoring interrupts.
     */
    public synchronized void awaitReadyUninterruptibly() {
        boolean interrupted = false;
        while (!ready) {
            try {
                wait();
            } catch (InterruptedException e) {
                // An interrupt is recorded instead of ending the wait, and it is set on the thread
                // again once ready is true.
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Clears the ready state.
     *
     * @return the ready state before this method is called
     */
    public synchronized boolean consumeReady() {
        // Reading and clearing under one lock means that only one of several competing callers
        // sees true after a single signal.
        boolean previouslyReady = ready;
        ready = false;
        return previouslyReady;
    }

    /**
     * Signal that the object should enter the ready state. All threads that are waiting due to any of the
     * {@code await()} methods will be awakened once the ready state is entered.
     */
    public synchronized boolean signal() {
        // When already ready, it returns false and wakes nobody, so only the first of repeated
        // signals reports true.
        if (ready) {
            return false;
        } else {
            ready = true;
            notifyAll();
            return true;
        }
    }

    /**
     * Builds a vg_2 from vg_2.z(). C is called with ready only when B() differs from it, and D is
     * always called with mode. The built value is then passed to rh_2.H on the message after
     * message.e().
     */
    @Override
    public void h(qh_2 message)
    {
        int i = s00.d0;
        mk1 builder = vg_2.z();
        if (((vg_2) builder.c).B() != ready)
        {
            builder.e();
            vg_2.C((vg_2) builder.c, ready);
        }
        int j = mode;
        builder.e();
        vg_2.D((vg_2) builder.c, j);
        vg_2 settings = (vg_2) builder.c();
        message.e();
        rh_2.H((rh_2) message.c, settings);
    }

    /**
     * Chooses the call by mode: 7 passes ready to b0, 6 passes ready to Q, and any other mode
     * treats obj as ls1 and does not use ready.
     */
    @Override
    public void zza_7(Object obj)
    {
        switch (mode)
        {
        case 7: // '\007'
            ((y90)obj).b0(ready);
            return;

        case 6: // '\006'
            ((y90)obj).Q(ready);
            return;

        default:
            obj = (ls1)obj;
            ((ls1) (obj)).i(((ls1) (obj)).l(), 23, new fg1(25, null));
            return;
        }
    }

    public FlashController(boolean ready) {
        this.mode = 5;
        this.ready = ready;
    }

    public FlashController(boolean ret, int what) {
        this.ready = ret;
        mode = what;
    }

    /**
     * Mode 2. ready is true when the quirk set contains PhoneLazyInitializer.
     */
    public FlashController(QuirkSet quirks) {
        this.mode = 2;
        this.ready = quirks.contains(PhoneLazyInitializer.class);
    }

    /**
     * mode keeps the argument, which also selects the quirk whose presence sets ready. 1 uses
     * FlashModeQuirk from QuirkRegistry, and 3 and 4 use AutoExposureQuirk and CaptureFlashQuirk
     * from ExtensionQuirks. 9 looks nothing up, so ready stays false. Every other value, 2
     * included, uses DefaultFlashQuirk.
     */
    public FlashController(int what)
    {
        mode = what;
        switch (what) {
            default:
                ready = (DefaultFlashQuirk) QuirkRegistry.get(DefaultFlashQuirk.class) != null;
                return;
            case 1:
                ready = QuirkRegistry.get(FlashModeQuirk.class) != null;
                return;
            case 3:
                ready = ExtensionQuirks.get(AutoExposureQuirk.class) != null;
                return;
            case 4:
                ready = ExtensionQuirks.get(CaptureFlashQuirk.class) != null;
                return;
            case 9: // '\t'
                return;
        }
    }
}
