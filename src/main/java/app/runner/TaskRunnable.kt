/*
 * Packs many small deferred actions into one Runnable. The constructor stores a selector, [kind],
 * and two untyped slots. run() picks a branch by kind, casts target and argument to the types that
 * branch expects, and performs the action. Nothing is checked up front, so a kind paired with
 * slots of the wrong type fails with ClassCastException only when run() executes. Several branches
 * lock an object owned by the target before touching its shared fields, so they fit with other
 * code that synchronizes on the same object.
 */
package app.runner

import android.content.Intent
import android.graphics.Bitmap
import android.os.StrictMode
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.ImageView
import androidx.activity.BackDispatcherObserver
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.DispatchQueue
import androidx.work.RetryResult
import androidx.work.impl.ExecutionListener
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.constraints.controllers.ConstraintListener
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.utils.futures.Cancellation
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.impl.utils.WorkForegroundRunnable
import androidx.work.impl.utils.SerialExecutorImpl
import app.callbacks.ActivityCallback
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.FullscreenAdPresenter
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.CompletedFuture
import com.google.firebase.concurrent.DelegatingScheduledFuture
import com.google.firebase.messaging.FirebaseMessaging
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.store.core.api.Store
import com.google.firebase.components.OptionalProvider
import com.google.firebase.components.LazySet
import components.ProviderHandler
import inject.Provider
import androidx.work.impl.background.greedy.TimeLimiter
import service.IntentProcessor
import service.ResultTask
import androidx.work.impl.constraints.trackers.ConstraintTracker
import java.util.concurrent.Callable

/**
 * Runs one of several deferred actions, chosen by [kind], on [target] with [argument].
 */
class TaskRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {

    /**
     * Adds a provider to a lazily filled set while holding the set's own monitor. While values is
     * still null, the provider itself is parked in pending. Once values exists, the provider is
     * resolved with get() and its result is stored directly. The lock makes the null check and the
     * add one step for any other code that synchronizes on the same set.
     */
    private fun addToProviderSet() {
        val providerSet = target as LazySet
        val provider = argument as Provider?
        synchronized(providerSet) {
            if (providerSet.values == null) {
                providerSet.pending.add(provider)
            } else {
                // A null provider throws NullPointerException here, inside the lock.
                providerSet.values.add(provider!!.get())
            }
        }
    }

    /**
     * Settles the worker's future under the worker's lock. If constraints are flagged unmet, it
     * resolves to a RetryResult. Otherwise setFuture() links it to innerFuture, so it completes
     * when that future does.
     */
    private fun completeConstraintFuture() {
        val worker = target as ConstraintTrackingWorker
        val innerFuture = argument as CompletedFuture?
        synchronized(worker.lock) {
            if (worker.areConstraintsUnmet) {
                worker.future.set(RetryResult())
            } else {
                worker.future.setFuture(innerFuture)
            }
        }
    }

    /**
     * Reports workId to every listener in processor.outerListeners, with false as the second
     * argument, all while holding processor.lock. The size is read once before the loop, so the
     * list must not change during iteration. Holding the lock keeps out any writer that uses the
     * same lock.
     */
    private fun notifyListeners() {
        val processor = target as Processor
        val workId = argument as WorkGenerationalId?
        synchronized(processor.lock) {
            val listeners = processor.outerListeners
            val size = listeners.size
            var index = 0
            while (index < size) {
                val listener = listeners[index]
                index++
                (listener as ExecutionListener).onExecuted(workId, false)
            }
        }
    }

    override fun run() {
        when (kind) {
            // Kind 0 forwards an Int from target and a String from argument to a static event
            // sender; either may be null after the casts.
            0 -> Store.sendEvent(target as Int?, argument as String?)
            1 -> {
                // Kind 1 asks the limiter's stop target to stop the work identified by token,
                // passing 3 as the second argument.
                val stopper = target as TimeLimiter
                val token = argument as StartStopToken
                (stopper.stopTarget as androidx.work.impl.model.WorkLauncher).stopWork(token, 3)
            }

            2 -> {
                val deferred = target as OptionalProvider
                val provider = argument as Provider?
                if (deferred.delegate !== OptionalProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Reading and clearing the handler and storing the delegate happen inside one
                // lock, so code synchronizing on the same object sees either the old state or the
                // new one. The handler then runs outside the lock. A null handler fails at !!
                // after the delegate has already been stored.
                val handler: ProviderHandler?
                synchronized(deferred) {
                    handler = deferred.handler
                    deferred.handler = null
                    deferred.delegate = provider
                }
                handler!!.handle(provider)
            }

            3 -> addToProviderSet()
            4 -> {
                // Kind 4 pushes the tracker's current state to each listener in list order,
                // reading currentState again for every listener.
                val listeners = target as List<ConstraintListener>
                val tracker = argument as ConstraintTracker
                for (listener in listeners) {
                    listener.onConstraintChanged(tracker.currentState)
                }
            }

            5 -> {
                val task = target as WorkForegroundRunnable
                val result = argument as SettableFuture
                // Kind 5: unless the task's own future was cancelled, result follows the worker's
                // foreground-info future. If it was cancelled, result is cancelled too, with
                // interruption allowed.
                if (task.future.value !is Cancellation) {
                    result.setFuture(task.worker.foregroundInfoAsync)
                } else {
                    result.cancel(true)
                }
            }

            6 -> completeConstraintFuture()
            // Kind 7 hands the possibly null Intent to the processor.
            7 -> (target as IntentProcessor).process(argument as Intent?)
            8 -> {
                // Kind 8 fetches the messaging token with a blocking call, so the thread running
                // this waits for it.
                val messaging = target as FirebaseMessaging
                val source = argument as TaskCompletionSource<Any?>
                // Failures from blockingGetToken() go to the task instead of the thread, so the source is
                // completed exactly once either way.
                try {
                    source.setResult(messaging.blockingGetToken())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }

            9 -> {
                val task = target as ResultTask?
                val source = argument as TaskCompletionSource<Any?>
                // Kind 9 follows the same pattern as kind 8 for a generic computation. A null task
                // throws NullPointerException inside the try, so it also ends up in
                // setException().
                try {
                    source.setResult(task!!.compute())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }

            10 -> {
                val activity = target as ComponentActivity
                val dispatcher = argument as OnBackPressedDispatcher
                // Kind 10 builds a BackDispatcherObserver with selector 0, the dispatcher and the
                // activity, and adds it to the activity's lifecycle.
                activity.lifecycle.addObserver(BackDispatcherObserver(0, dispatcher, activity))
            }

            11 -> {
                val executor = target as DispatchQueue
                val runnable = argument as Runnable
                // offer() returns false instead of blocking when the queue refuses the item.
                // Throwing then means the runnable is never silently dropped, and drainQueue() runs only
                // after a successful enqueue.
                if (!executor.queue.offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                executor.drainQueue()
            }

            12 -> {
                val command = target as Runnable
                val executor = argument as SerialExecutorImpl
                // Kind 12 runs the command, then in finally lets the serial executor schedule its
                // next task even if the command threw. One failing task therefore does not stall
                // the queue, while its exception still propagates to the caller.
                try {
                    command.run()
                } finally {
                    executor.scheduleNext()
                }
            }

            13 -> notifyListeners()
            14 -> {
                val job = target as WorkerWrapper
                val future = argument as CompletedFuture?
                if (job.future.value is Cancellation) {
                    future!!.cancel(true)
                }
            }

            // Kinds 15 through 22 each forward both slots, cast to nullable types, to one static
            // helper. They do no work of their own here.
            15 -> AppLovinFullscreenActivity.setCloseDelay(
                target as AppLovinFullscreenActivity?,
                argument as Long?
            )

            16 -> AppLovinFullscreenActivity.setPresenter(
                target as AppLovinFullscreenActivity?,
                argument as FullscreenAdPresenter?
            )

            17 -> com.applovin.impl.adview.AdViewControllerImpl.setLastTouch(
                target as com.applovin.impl.adview.AdViewControllerImpl?,
                argument as MotionEvent?
            )

            18 -> com.applovin.impl.adview.AdViewControllerImpl.setWebView(
                target as com.applovin.impl.adview.AdViewControllerImpl?,
                argument as WebView?
            )

            19 -> com.applovin.impl.adview.AdViewControllerImpl.setRenderedAd(
                target as com.applovin.impl.adview.AdViewControllerImpl?,
                argument as AppLovinAd?
            )

            20 -> com.applovin.impl.sdk.nativeAd.NativeAdLoader.setLoaded(
                target as com.applovin.impl.sdk.nativeAd.NativeAdLoader?,
                argument as AppLovinNativeAdImpl?
            )

            21 -> ImageViewUtils.setImageBitmap(target as ImageView?, argument as Bitmap?)
            22 -> AppLovinAdapterAdViewListener.setLoadedAd(
                target as AppLovinAdapterAdViewListener?,
                argument as AppLovinAd?
            )

            23 -> {
                // Kind 23 prepares the current thread with the config's priority and, when
                // present, its StrictMode thread policy, then runs the command under both. A null
                // command throws only after the thread has been changed.
                val config = target as com.google.firebase.concurrent.CustomThreadFactory
                val command = argument as Runnable?
                android.os.Process.setThreadPriority(config.priority)
                val policy = config.strictModePolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                command!!.run()
            }

            24 -> {
                val callable = target as Callable<*>?
                val future = (argument as ActivityCallback).owner as DelegatingScheduledFuture
                try {
                    // A null callable or a thrown exception completes the future through setException()
                    // instead of leaving it pending.
                    future.set(callable!!.call())
                } catch (e: Exception) {
                    future.setException(e)
                }
            }

            // Kinds 25 through 27 forward to static ad-service helpers in the same way. Every
            // other value, including negatives and anything above 27, lands on the default branch.
            25 -> UnityAdsImplementation.reportLoad(
                target as IUnityAdsLoadListener?,
                argument as String?
            )

            26 -> BiddingBaseManager.signalsReady(
                target as BiddingBaseManager?,
                argument as BiddingSignals?
            )

            27 -> BiddingBaseManager.signalsFailed(
                target as BiddingBaseManager?,
                argument as String?
            )
            else -> ShowOperationState.markStarted(target as ShowOperationState?, argument as String?)
        }
    }
}
