/*
 * Holds a refresh task created with id 27, a scheduler and an event queue, all built from this
 * instance at construction, plus a main-looper handler created lazily; scheduleWithTimeout passes
 * its arguments to the scheduler unchanged.
 */
package app.measurement;

import android.os.Looper;

import com.google.android.gms.internal.ads.e4_2;
import com.google.android.gms.internal.measurement.u5_2;

public final class MeasurementHandler extends MeasurementBase {

	public boolean enabled = true;
	public final tasks.RefreshTask refreshTask;
	public final e4_2 scheduler;
	public final u5_2 eventQueue;
	public com.google.android.gms.internal.measurement.u0_2 mainHandler;

	public MeasurementHandler(MeasurementApp app) {
		super(app);
		refreshTask = new tasks.RefreshTask(this, 27);
		scheduler = new e4_2(this);
		eventQueue = new u5_2(this);
	}

	/**
	 * Always reports false, whatever the enabled field holds.
	 */
	@Override
	public final boolean isEnabled() {
		return false;
	}

	public final boolean scheduleWithTimeout(long startInMillis, boolean repeat, boolean immediate) {
		return scheduler.b(startInMillis, repeat, immediate);
	}

	public final void initHandler() {
		checkInit();
		if (mainHandler == null) {
			mainHandler = new com.google.android.gms.internal.measurement.u0_2(Looper.getMainLooper(), 0);
		}
	}
}
