/*
 * Links one step of a task graph, pairing a task value and an optional key with the future the
 * step waits on and the pending result it produces. start() reports the step to the graph's
 * listener, then wires a start runnable to the awaited future and a completion callback to the new
 * TaskFuture, both on the default executor. transform, withCallback and timeout each return a new
 * ChainedFuture that shares every field except a wrapped pending result, leaving this one
 * unchanged. chain starts this step and appends the next task to the graph.
 */
package ads.internal;

import concurrent.PendingResult;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ChainedFuture {

    public final TaskGraph owner;
    public final Object value;
    public final String key;
    public final PendingResult future;
    public final List listeners;
    public final PendingResult pending;

    public ChainedFuture(
            TaskGraph owner,
            Object value,
            PendingResult future,
            List listeners,
            PendingResult timedPending) {
        this(owner, value, null, future, listeners, timedPending);
    }

    public ChainedFuture(
            TaskGraph owner,
            Object value,
            String key,
            PendingResult future,
            List listeners,
            PendingResult timedPending) {
        this.owner = owner;
        this.value = value;
        this.key = key;
        this.future = future;
        this.listeners = listeners;
        pending = timedPending;
    }

    /**
     * Starts the task and returns its future; without a key the task name's label is used.
     */
    public final TaskFuture start() {
        Object obj = value;
        // With a null key, value must be a TaskName or the cast throws ClassCastException.
        String str =
                key != null ? key : ((TaskName) obj).label;
        TaskFuture dynamiteApi = new TaskFuture(obj, str, pending);
        owner.listener.onTaskStarted(dynamiteApi);
        future.addListener(
                new TaskStartRunnable(this, 4, dynamiteApi),
                AdExecutors.DEFAULT);
        FutureUtils.addCallback(
                dynamiteApi,
                new TaskCompletionCallback(this, dynamiteApi, 4),
                AdExecutors.DEFAULT);
        return dynamiteApi;
    }

    public final ChainedFuture chain(TaskName f) {
        return this.owner.append(start(), f);
    }

    public final ChainedFuture transform(AsyncTransform output) {
        TaskGraph graph = owner;
        return new ChainedFuture(graph,
                value, key, future, listeners,
                FutureUtils.transform(pending, output, graph.executor));
    }

    public final ChainedFuture withCallback(TaskCallback callback) {
        return transform(new CallbackFunction(callback));
    }

    public final ChainedFuture timeout(
            long duration, TimeUnit unit) {
        TaskGraph owner = this.owner;
        return new ChainedFuture(this.owner, value, key,
                future, listeners, FutureUtils.withTimeout(pending,
                duration, unit, owner.scheduler));
    }
}
