/*
 * Defers actions until an asynchronous initialization has finished. The first performWhenReady
 * call moves the state from IDLE to INITIALIZING and starts the subclass's initialize, and each
 * action is added to a queue guarded by a one-permit semaphore. When the ready callback fires, the
 * state becomes INITIALIZED and the queue runs in order and is emptied; actions added after that
 * run at once on the caller's thread. A failure resets the state to IDLE but keeps queued actions,
 * so the next performWhenReady call starts a new attempt.
 */
package nl.nu.android.tracking.engine.sdks.lorrovia

import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicInteger

abstract class AsyncInitializable {

    private enum class State { IDLE, INITIALIZING, INITIALIZED }
    private data class Task(val action: () -> Unit)

    private val state = AtomicInteger(State.IDLE.ordinal)
    private val taskQueue = mutableListOf<Task>()
    private val semaphore = Semaphore(1)

    private val isInitializationRequired: Boolean
        get() = state.get() == State.IDLE.ordinal

    private val isInitialized: Boolean
        get() = state.get() == State.INITIALIZED.ordinal

    internal abstract fun initialize(readyCallback: () -> Unit, failureCallback: (Throwable) -> Unit)

    private fun performInitialization() {
        state.set(State.INITIALIZING.ordinal)
        initialize({
            onInitializationFinished()
        }, { throwable ->
            onInitializationError(throwable)
        })
    }

    fun performWhenReady(action: () -> Unit) {
        // compareAndSet lets only one caller start initialization, even when several call at the
        // same time.
        if (state.compareAndSet(State.IDLE.ordinal, State.INITIALIZING.ordinal)) {
            performInitialization()
        }
        addTaskToQueue(action)
        handleChange()
    }

    internal open fun onInitializationFinished() {
        state.set(State.INITIALIZED.ordinal)
        handleChange()
    }

    internal open fun onInitializationError(throwable: Throwable?) {
        state.set(State.IDLE.ordinal)
    }

    private fun handleChange() {
        if (isInitialized) processQueue()
    }

    private fun addTaskToQueue(action: () -> Unit) {
        operateOnQueueSafely {
            add(Task(action))
        }
    }

    private fun processQueue() {
        operateOnQueueSafely {
            forEach { task -> task.action() }
            clear()
        }
    }

    private fun operateOnQueueSafely(operation: MutableList<Task>.() -> Unit) {
        semaphore.acquire()
        operation.invoke(taskQueue)
        semaphore.release()
    }
}
