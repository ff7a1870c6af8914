/*
 * Dispatches handler messages to one of three behaviours picked by the constructor, which stores a
 * kind code and an owner object that handleMessage casts back according to that code. Kind 0 holds
 * a dialog weakly and forwards button clicks or dismissals carried in the message. Kind 1 passes
 * input-buffer, secure-buffer and parameter requests to the object in owner.b, reporting failures
 * through recordError and adding request holders to uu1.i. Kind 2 runs on the main looper and
 * launches a coroutine for each session update. Each branch casts owner without checking, so
 * owner's type must match the kind.
 */
package app.core

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log

import app.coroutines.CoroutineLauncher
import app.scopes.CoroutineScopes
import app.sessions.SessionUpdateBlock

import com.google.android.gms.internal.ads.tu1
import com.google.android.gms.internal.ads.uu1

import java.lang.ref.WeakReference

import kotlin.coroutines.CoroutineContext

class MultiHandler : Handler {

    /**
     * Selects the branch in handleMessage and fixes owner's runtime type: a WeakReference to a
     * DialogInterface for 0, a uu1 for 1, a CoroutineContext for 2.
     */
    val kind: Int
    val owner: Any

    constructor(owner: DialogInterface) : super() {
        kind = 0
        // A WeakReference keeps a queued message from holding the dialog reachable; get() may then
        // return null, and that null is passed to onClick as the dialog.
        this.owner = WeakReference<DialogInterface>(owner)
    }

    /**
     * Messages are handled on the thread of the given looper, not the thread that posts them.
     */
    constructor(owner: uu1, looper: Looper) : super(looper) {
        kind = 1
        this.owner = owner
    }


    /**
     * Tied to the main looper, so each session update is logged and launched from the main thread.
     */
    constructor(
        backgroundDispatcher: CoroutineContext,
    ) : super(Looper.getMainLooper()) {
        kind = 2
        this.owner = backgroundDispatcher
    }

    override fun handleMessage(msg: Message) {

        when (kind) {
            0 -> {

                // Codes -3, -2 and -1 are the DialogInterface button codes (neutral, negative,
                // positive) and are passed on as the which argument; 1 dismisses the dialog
                // carried in obj; any other code is ignored.
                when (msg.what) {
                    -3, -2, -1 -> ((msg.obj) as DialogInterface.OnClickListener).onClick(
                        (owner as WeakReference<DialogInterface>).get(),
                        msg.what
                    )

                    1 -> ((msg.obj) as DialogInterface).dismiss()
                }


            }
            1 -> {


                // Stays null for codes with no tu1 payload, so only codes 1 and 2 add a holder to
                // uu1.i at the end.
                var tu: tu1? = null
                val owner = this.owner as uu1
                // An unknown code goes to recordError as an IllegalStateException whose message is
                // the code itself, e.g. what 7 gives the message "7".
                when (msg.what) {
                    1 -> {
                        tu = msg.obj as tu1
                        val index = tu.a
                        val size = tu.b
                        val presentationTimeUs = tu.d
                        val flags = tu.e
                        // A RuntimeException is not rethrown here; it is handed to recordError
                        // with owner.f, so the handler goes on to the next message.
                        try {
                            owner.b.queueInputBuffer(
                                index,
                                0,
                                size,
                                presentationTimeUs,
                                flags
                            )
                        } catch (e: RuntimeException) {
                            CoroutineLauncher.recordError(owner.f, e)
                        }
                    }
                    2 -> {
                        tu = msg.obj as tu1
                        val index2 = tu.a
                        val cryptoInfo = tu.c
                        val presentationTimeUs2 = tu.d
                        val flags2 = tu.e
                        try {
                            // The secure call runs while holding uu1.j, a lock reached through the
                            // class and so shared by every uu1 instance.
                            synchronized(uu1.j) {
                                owner.b.queueSecureInputBuffer(
                                    index2,
                                    0,
                                    cryptoInfo,
                                    presentationTimeUs2,
                                    flags2
                                )
                            }
                        } catch (e: RuntimeException) {
                            CoroutineLauncher.recordError(owner.f, e)
                        }
                    }
                    3 -> owner.g.g()
                    4 -> {
                        val params = msg.obj as Bundle
                        try {
                            owner.b.setParameters(params)
                        } catch (e: RuntimeException) {
                            CoroutineLauncher.recordError(owner.f, e)
                        }
                    }
                    else -> CoroutineLauncher.recordError(
                        owner.f,
                        IllegalStateException(msg.what.toString())
                    )
                }
                // The holder is added whether or not the queue call threw, and the add runs under
                // uu1.i's own lock.
                tu?.let {
                    synchronized(uu1.i) {
                        uu1.i.add(tu)

                    }
                }


            }
            else -> {
                // Only code 3 is a session update; its text is read from the SessionUpdateExtra
                // key, with an empty fallback when the bundle or key is missing.
                if (msg.what == 3) {
                    val data = msg.data
                    val sessionUpdate: String =
                        data?.getString("SessionUpdateExtra") ?: ""
                    Log.d(
                        "SessionLifecycleClient",
                        "Session update received: $sessionUpdate"
                    )
                    // Each message builds a fresh scope from the stored CoroutineContext and
                    // launches one SessionUpdateBlock carrying the update text.
                    CoroutineLauncher.launch(
                        CoroutineScopes.create(owner as CoroutineContext),
                        null,
                        null,
                        SessionUpdateBlock(
                            sessionUpdate,
                            null
                        ),
                        3
                    )
                } else {
                    Log.w(
                        "SessionLifecycleClient",
                        "Received unexpected event from the SessionLifecycleService: $msg"
                    )
                    // Any other code is logged as a warning and then passed to the base Handler
                    // implementation.
                    super.handleMessage(msg)
                }
                return
            }
        }
        return


    }
}
