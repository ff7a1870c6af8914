/*
 * Holds five fields whose meaning depends on which constructor ran, and state records that choice.
 * The state values are 0 for a bounded frame queue, 2 for a billing request with its completion
 * task, 3 for a cell grid over ColumnBounds, 4 for a case-insensitive prefixed pattern with an
 * output template, and 5 for a flow with an overflow policy. Apart from toString, the methods cast
 * the fields without checking state, so each one works only on instances from the matching
 * constructor. offerEvict, takeLast and retryOrClose need state 0, onOverrideError needs state 2,
 * and pruneRows reads queue as the grid constructor sets it.
 */
package app.billing2;

import androidx.recyclerview.widget.l2_2;

import app.billing.BillingConnection;
import app.billing.BillingRequest;
import app.billing.BillingResponses;

import buffering.OverflowPolicy;

import callbacks.CompletionTask;

import camera.EvictionCallback;

import camerainternal.CaptureResultData;
import camerainternal.ExposureState;
import camerainternal.FocusState;
import camerainternal.WhiteBalanceState;

import captureinfo.CaptureFrameInfo;

import com.google.android.gms.internal.play_billing.o1_2;

import decoding.FallbackExtender;

import detection.ColumnBounds;
import detection.VersionExtender;

import geometry.ContactFocusListener;

import imaging.Frame;
import imaging.FrameInfo;

import java.util.ArrayDeque;
import java.util.Formatter;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

import kotlin.coroutines.CoroutineContext;

import yi.h_2;

public final class BoundedRetryQueue
{

    /**
     * Role tag written by each constructor; toString uses it to choose between the grid table and
     * Object.toString.
     */
    public int state;
    public Object queue;
    public int limit;
    public Object lock;
    public Object owner;

    /**
     * Billing role (state 2): owner is the connection that receives failure reports, and lock is
     * the task that onOverrideError runs afterwards.
     */
    public BoundedRetryQueue(BillingConnection billingClientImpl, int i, BillingRequest stub, CompletionTask runnable)
    {
        state = 2;
        limit = i;
        queue = stub;
        lock = runnable;
        owner = billingClientImpl;
    }

    /**
     * Recomputes f on every non-null cell, then walks the cells between the rows of one chosen
     * corner pair and nulls those whose f breaks the expected sequence. A null argument does
     * nothing. queue must hold the l2_2 set by the grid constructor, because its f is the
     * exclusive upper limit for accepted f values.
     */
    public final void pruneRows(FallbackExtender timerExtender)
    {
        if (timerExtender != null)
        {
            VersionExtender versionExtender = (VersionExtender) timerExtender;
            l2_2 viewholder = (l2_2)queue;
            l2_2 acc[] = (l2_2[])versionExtender.cells;
            l2_2 arr1[] = (l2_2[])acc;
            int i = arr1.length;
            for (int j = 0; j < i; j++)
            {
                l2_2 viewholder1 = arr1[j];
                if (viewholder1 != null)
                {
                    // Integer division: e = 65 and d = 7 give 2 * 3 + 2 = 8.
                    viewholder1.f = (viewholder1.e / 30) * 3 + viewholder1.d / 3;
                }
            }

            versionExtender.adjustRows(acc, viewholder);
            ColumnBounds grid = (ColumnBounds)versionExtender.bounds;
            ContactFocusListener startPoint;
            ContactFocusListener endPoint;
            // isLeft picks the same side for both the start and end corners, so the scanned range
            // follows a single edge of the grid.
            if (versionExtender.isLeft)
            {
                startPoint = grid.topLeft;
            } else
            {
                startPoint = grid.topRight;
            }
            if (versionExtender.isLeft)
            {
                endPoint = grid.bottomLeft;
            } else
            {
                endPoint = grid.bottomRight;
            }
            // The scan covers indices from the start corner's row up to, but not including, the
            // end corner's row.
            int row = versionExtender.rowToIndex((int) startPoint.y);
            int endRow = versionExtender.rowToIndex((int) (endPoint.y));
            // previousRow starts at -1 so that a first cell with f = 0 counts as a step of 1.
            // maxRowHeight keeps the longest run of equal f values seen so far and is later used
            // to widen gaps.
            int previousRow = -1;
            int maxRowHeight = 1;
            int currentRowHeight = 0;
            for(; row < endRow; row++)
            {
                l2_2 viewholder2 = acc[row];
                if (viewholder2 != null)
                {
                    int rowDifference = viewholder2.f - previousRow;
                    if (rowDifference == 0)
                    {
                        currentRowHeight++;
                    } else
                    {
                        // A step of exactly 1 closes the current run and folds its length into
                        // maxRowHeight.
                        if (rowDifference == 1)
                        {
                            maxRowHeight = Math.max(maxRowHeight, currentRowHeight);
                            previousRow = viewholder2.f;
                        } else
                        {
                            // A jump is rejected when f goes backwards, reaches queue's f, or is
                            // larger than the index row. A dropped cell leaves previousRow and
                            // currentRowHeight unchanged.
                            if (rowDifference < 0 || viewholder2.f >= viewholder.f || rowDifference > row)
                            {
                                acc[row] = null;
                                continue;
                            }
                            // Runs longer than 2 scale the gap: a gap of 3 with maxRowHeight 4
                            // becomes 6.
                            if (maxRowHeight > 2)
                            {
                                rowDifference *= maxRowHeight - 2;
                            }
                            // A gap that reaches back past index 0 is rejected at once. Otherwise
                            // any non-null cell among the previous rowDifference entries rejects
                            // it; for example, row 10 with a gap of 6 checks acc[9] down to
                            // acc[4].
                            boolean flag = rowDifference >= row;
                            for (int offset = 1; offset <= rowDifference && !flag; offset++)
                            {
                                flag = acc[row - offset] != null;
                            }

                            if (flag)
                            {
                                acc[row] = null;
                                continue;
                            }
                            // An accepted jump becomes the new reference and starts a run of
                            // length 1.
                            previousRow = viewholder2.f;
                        }
                        currentRowHeight = 1;
                    }
                }
            }

        }
    }

    /**
     * Removes the tail element, which is the oldest because offerEvict adds at the head.
     * ArrayDeque.removeLast throws NoSuchElementException when the deque is empty. Locking on lock
     * again from inside offerEvict works because Java monitors are reentrant.
     */
    public final Object takeLast()
    {
        Object obj = lock;
        synchronized (obj)
        {
            return ((ArrayDeque)queue).removeLast();
        }
    }

    /**
     * Queues a frame only when its capture result shows focus locked or passively focused, with
     * both exposure and white balance converged. Any other frame is closed at once.
     */
    public final void retryOrClose(Frame frame)
        throws java.lang.Exception
    {
        Object obj = (FrameInfo) frame.getFrameInfo();
        boolean flag;
        // obj becomes null for any FrameInfo that is not a CaptureFrameInfo.
        if (obj instanceof CaptureFrameInfo)
        {
            obj = ((CaptureFrameInfo)obj).result;
        } else
        {
            obj = null;
        }
        if ((((CaptureResultData)obj).getFocusState() == FocusState.LOCKED_FOCUSED || ((CaptureResultData) (obj)).getFocusState() == FocusState.PASSIVE_FOCUSED) && ((CaptureResultData) (obj)).getExposureState() == ExposureState.CONVERGED && ((CaptureResultData) (obj)).getWhiteBalanceState() == WhiteBalanceState.CONVERGED)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        if (flag)
        {
            offerEvict(frame);
        } else
        {
            ((EvictionCallback)owner).getClass();
            frame.close();
        }
    }

    /**
     * Pushes obj at the head. When the deque already holds limit items, the tail item is removed
     * first, so adds through this method keep the size at most limit. Example with limit 3: [c, b,
     * a] plus d becomes [d, c, b], and a is closed.
     */
    public final void offerEvict(Object obj)
        throws java.lang.Exception
    {
        Object obj1 = null;
        Object obj2 = lock;
        synchronized (obj2)
        {
            if (((ArrayDeque)queue).size() >= limit)
            {
                obj1 = takeLast();
            }
            ((ArrayDeque)queue).addFirst(obj);
        }
        // The evicted frame is closed after the lock is released, and only when an owner is set.
        // An add made while the deque had room closes nothing.
        obj = (EvictionCallback)owner;
        if (obj != null && obj1 != null)
        {
            ((EvictionCallback) (obj)).getClass();
            ((Frame)obj1).close();
        }
    }

    /**
     * Reports a failure to the billing connection, using a different code and message for timeouts
     * than for other errors. In both cases it then runs the task held in lock.
     */
    public final void onOverrideError(Throwable throwable)
    {
        if (throwable instanceof TimeoutException)
        {
            ((BillingConnection)owner).reportFailure(114, 28, BillingResponses.ERROR);
            o1_2.g("BillingClientTesting", "Asynchronous call to Billing Override Service timed out.", throwable);
        } else
        {
            ((BillingConnection)owner).reportFailure(107, 28, BillingResponses.ERROR);
            o1_2.g("BillingClientTesting", "An error occurred while retrieving billing override.", throwable);
        }
        ((Runnable)lock).run();
    }

    /**
     * Only grid instances (state 3) get a table; all others fall back to Object.toString. The cell
     * count comes from lock[0], or from lock[limit + 1] when the first column is null. Each cell
     * index gets one line, and each of the limit + 2 columns prints f and e right-aligned in three
     * places, or blanks of the same width when the column or cell is null. For f = 4 and e = 12
     * the entry reads "   4| 12".
     */
    public final String toString()
    {
        switch (state)
        {
        default:
            return super.toString();

        case 3: // '\003'
            FallbackExtender aviewholder[] = (FallbackExtender[])lock;
            FallbackExtender viewholdergrid = aviewholder[0];
            if (viewholdergrid == null)
            {
                viewholdergrid = aviewholder[limit + 1];
            }
            Formatter formatter = new Formatter();
            String s;
            try
            {
                for (int i = 0; i < ((l2_2[])viewholdergrid.cells).length; i++)
                {
                    formatter.format("CW %3d:", new Object[] {
                        Integer.valueOf(i)
                    });
                    for (int j = 0; j < limit + 2; j++)
                    {
                        Object obj = lock;
                        if (((FallbackExtender[])(FallbackExtender[])obj)[j] == null)
                        {
                            formatter.format("    |   ", new Object[0]);
                            continue;
                        }
                        l2_2 viewholder = ((l2_2[])((FallbackExtender[])obj)[j].cells)[i];
                        if (viewholder == null)
                        {
                            formatter.format("    |   ", new Object[0]);
                        } else
                        {
                            formatter.format(" %3d|%3d", new Object[] {
                                Integer.valueOf(viewholder.f), Integer.valueOf(viewholder.e)
                            });
                        }
                    }

                    formatter.format("%n", new Object[0]);
                }

                s = formatter.toString();
            }
            catch (Throwable throwable)
            {
                // The formatter is closed on failure too. A failure while closing is attached as
                // suppressed, so the original exception is the one rethrown.
                try
                {
                    formatter.close();
                }
                catch (Throwable throwable1)
                {
                    throwable.addSuppressed(throwable1);
                }
                throw throwable;
            }
            formatter.close();
            return s;
        }
    }

    /**
     * Grid role (state 3): limit is copied from viewholder.b, and lock gets limit + 2 column
     * slots, the same count that toString prints.
     */
    public BoundedRetryQueue(l2_2 viewholder, ColumnBounds grid)
    {
        state = 3;
        queue = viewholder;
        limit = ((l2_2) (viewholder)).b;
        owner = grid;
        lock = new FallbackExtender[limit + 2];
    }

    /**
     * Frame-queue role (state 0) with capacity 3. lock is a separate monitor object shared by
     * takeLast and offerEvict.
     */
    public BoundedRetryQueue(EvictionCallback callback)
    {
        state = 0;
        lock = new Object();
        limit = 3;
        queue = new ArrayDeque(limit);
        owner = callback;
    }

    public BoundedRetryQueue(int i, CoroutineContext coroutinecontext, OverflowPolicy overflowPolicy, h_2 flow)
    {
        state = 5;
        queue = flow;
        limit = i;
        lock = overflowPolicy;
        owner = coroutinecontext;
    }

    /**
     * Uses the defaults: any text after the prefix is captured as group 1, with template s:%s. For
     * s = "key" the pattern is ^key:(.*) and owner is key:%s.
     */
    public BoundedRetryQueue(String s)
    {
        this(s, "(.*)", 1, "%s");
    }

    /**
     * Pattern role (state 4): flag 2 is Pattern.CASE_INSENSITIVE, and the leading ^ anchors the
     * match at the start of the input. limit keeps the group index and owner keeps the output
     * template built from the same prefix.
     */
    public BoundedRetryQueue(String s, String s1, int i, String s2)
    {
        state = 4;
        queue = Pattern.compile((new StringBuilder("^")).append(s).append(":").append(s1).toString(), 2);
        lock = s;
        limit = i;
        owner = (new StringBuilder()).append(s).append(":").append(s2).toString();
    }
}
