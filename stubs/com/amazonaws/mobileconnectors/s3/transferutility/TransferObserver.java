package com.amazonaws.mobileconnectors.s3.transferutility;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AWS Mobile SDK's S3 transfer utility (not served): the handle of one transfer.
 * It keeps the transfer's last state, so a listener set after the transfer ended still hears how
 * it ended.
 */
public class TransferObserver {
    private final int id;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TransferListener listener;
    private TransferState state = TransferState.IN_PROGRESS;
    private Exception error;

    TransferObserver(final int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public synchronized void setTransferListener(final TransferListener listener) {
        this.listener = listener;
        if (listener != null && state != TransferState.IN_PROGRESS) {
            post(listener, state, error);
        }
    }

    synchronized void progress(final long current, final long total) {
        final TransferListener l = listener;
        if (l != null) {
            mainHandler.post(() -> l.onProgressChanged(id, current, total));
        }
    }

    synchronized void finish(final TransferState state, final Exception error) {
        this.state = state;
        this.error = error;
        if (listener != null) {
            post(listener, state, error);
        }
    }

    private void post(final TransferListener l, final TransferState state, final Exception error) {
        mainHandler.post(() -> {
            if (error != null) {
                l.onError(id, error);
            }
            l.onStateChanged(id, state);
        });
    }
}
