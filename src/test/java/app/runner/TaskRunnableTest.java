/*
 * Exercises TaskRunnable, which takes a kind number and one or two targets, and on run() performs
 * the action that kind selects on them. Each test builds its targets from library classes, runs
 * one TaskRunnable synchronously and inspects the target's fields. What gets checked is the effect
 * of each kind: adding to a provider set, binding a deferred provider, advancing a serial queue,
 * completing a task or future on failure, and forwarding or cancelling work results. A target of
 * the wrong type fails with ClassCastException instead of being skipped.
 */
package app.runner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.work.ListenableWorker;
import androidx.work.RetryResult;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.utils.futures.Cancellation;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import app.callbacks.ActivityCallback;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.SerialExecutorImpl;
import com.google.common.util.concurrent.CompletedFuture;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.concurrent.DelegatingScheduledFuture;
import com.google.firebase.components.OptionalProvider;
import com.google.firebase.components.LazySet;
import inject.Provider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    @Test
    public void providerSetQueuesUntilValuesExistThenResolvesAtOnce() {
        LazySet set = new LazySet();
        Provider first = () -> "a";
        // Before values is set, kind 3 only queues the provider in pending.
        new TaskRunnable(3, set, first).run();
        assertEquals(Collections.singleton(first), set.pending);
        set.values = new HashSet<>();
        // Once values exists, a new provider is resolved at once and its value is added. The
        // earlier one stays in pending, so pending still has one entry.
        new TaskRunnable(3, set, (Provider) () -> "b").run();
        assertEquals(Collections.singleton("b"), set.values);
        assertEquals(1, set.pending.size());
    }

    @Test
    public void deferredProviderIsBoundOnceAndHandedToItsHandler() {
        List<Provider> heard = new ArrayList<>();
        OptionalProvider deferred = new OptionalProvider(heard::add);
        Provider provider = () -> "v";
        // Kind 2 sets the delegate and passes the provider to the handler given to
        // OptionalProvider.
        new TaskRunnable(2, deferred, provider).run();
        assertSame(provider, deferred.delegate);
        assertEquals(Collections.singletonList(provider), heard);
        try {
            // A second bind on the same OptionalProvider throws IllegalStateException.
            new TaskRunnable(2, deferred, provider).run();
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void serialStepSchedulesTheNextTaskEvenWhenItsCommandThrows() {
        List<Runnable> ran = new ArrayList<>();
        SerialExecutorImpl queue = new SerialExecutorImpl(ran::add);
        Runnable next = () -> { };
        // A queued task shows whether the step schedules the next one.
        queue.tasks.add(next);
        try {
            // The command throws, yet the queued task still reaches the executor, so a failing
            // command does not stall the queue.
            new TaskRunnable(12, (Runnable) () -> {
                throw new IllegalStateException("boom");
            }, queue).run();
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals(Collections.singletonList(next), ran);
    }

    @Test
    public void failuresCompleteTheirTaskOrFuture() {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        // With a null target, kind 9 fails the task with a NullPointerException instead of
        // throwing to the caller.
        new TaskRunnable(9, null, source).run();
        assertTrue(source.getTask().getException() instanceof NullPointerException);

        DelegatingScheduledFuture future = new DelegatingScheduledFuture();
        Callable<Object> failing = () -> {
            throw new IllegalArgumentException("bad");
        };
        // Kind 24 calls the Callable and records its exception on the future held by
        // ActivityCallback.
        new TaskRunnable(24, failing, new ActivityCallback(future, 0)).run();
        assertTrue(future.failure instanceof IllegalArgumentException);
    }

    @Test
    public void targetOfTheWrongTypeThrowsClassCastException() {
        try {
            // Kind 3 expects a LazySet, so a String target is rejected by the cast.
            new TaskRunnable(3, "not a provider set", null).run();
            fail();
        } catch (ClassCastException expected) {
        }
    }

    @Test
    public void cancelledWorkCancelsItsResultOtherwiseForegroundInfoIsHandedOn() {
        ListenableWorker worker = new ListenableWorker() {
            @Override
            public CompletedFuture getForegroundInfoAsync() {
                return new CompletedFuture("info");
            }
        };
        SettableFuture work = new SettableFuture();
        SettableFuture result = new SettableFuture();
        // With the work not cancelled, kind 5 hands the worker's foreground info on to the result
        // future.
        new TaskRunnable(5, new WorkForegroundRunnable(work, worker), result).run();
        assertEquals("info", result.value);
        work.cancel(false);
        SettableFuture cancelled = new SettableFuture();
        // After the work is cancelled, the result is completed with a Cancellation whose
        // wasInterrupted is true, and the foreground info is not passed on.
        new TaskRunnable(5, new WorkForegroundRunnable(work, worker), cancelled).run();
        assertTrue(((Cancellation) cancelled.value).wasInterrupted);

        WorkerWrapper job = new WorkerWrapper();
        // The first run of kind 14, made while the job's future is still live, finishes without
        // throwing.
        new TaskRunnable(14, job, null).run();
        job.future.cancel(false);
        // A completed future shows no cancel, so a missing one shows that the cancel is reached.
        try {
            new TaskRunnable(14, job, null).run();
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void constraintWorkTakesTheInnerValueOrRetriesWhenUnmet() {
        ConstraintTrackingWorker met = new ConstraintTrackingWorker();
        // When constraints are met, kind 6 copies the inner future's value into the worker's own
        // future.
        new TaskRunnable(6, met, new CompletedFuture("done")).run();
        assertEquals("done", met.future.value);
        ConstraintTrackingWorker unmet = new ConstraintTrackingWorker();
        unmet.areConstraintsUnmet = true;
        // When constraints are unmet, the worker's future gets a RetryResult instead of the inner
        // value.
        new TaskRunnable(6, unmet, new CompletedFuture("done")).run();
        assertTrue(unmet.future.value instanceof RetryResult);
    }
}
