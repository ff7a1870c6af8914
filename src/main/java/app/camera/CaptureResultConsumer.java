/*
 * Handles capture callbacks for a PipelineOwner, and the constructor's kind picks one of two
 * paths. Kind 0 works on an ImageResult, and every other kind checks its raw argument. Both paths
 * run DbUtil.checkThread before touching the owner's state.
 */
package app.camera;

import util.DbUtil;

import app.util.Utils;

import androidx.core.util.Consumer;

import cameracore.ImageResult;

import pipeline.PipelineOwner;

public final class CaptureResultConsumer implements Consumer
{
    public final int kind;
    public final PipelineOwner owner;

    public CaptureResultConsumer(PipelineOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        PipelineOwner owner = this.owner;
        int kind = this.kind;
        switch (kind) {
            case 0:
                {
                    // Kind 0 casts the argument to an ImageResult and releases its payload between
                    // two Utils.requireNull checks on owner.request.
                    ImageResult result = (ImageResult) o;
                    owner.getClass();
                    DbUtil.checkThread();
                    Utils.requireNull(owner.request);
                    checks.Checks.checkState(null, false);
                    result.getPayload().release();
                    Utils.requireNull(owner.request);
                    throw null;
                }
            default:
                {
                    // Every other kind passes the raw argument to Utils.requireNull before the
                    // thread check, so the cast for kind 0 does not apply here.
                    Utils.requireNull(o);
                    owner.getClass();
                    DbUtil.checkThread();
                    throw null;
                }
        }
    }
}
