/*
 * Disposes the receiver if it is non-null, then returns whatever the block produces, which is null
 * by default.
 */
package nl.bririlio.android.nu.api2.model.vm

import io.reactivex.disposables.Disposable

fun Disposable?.disposed(block: () -> Disposable? = {null}): Disposable? {
    if (this != null) this.dispose()
    return block()
}
