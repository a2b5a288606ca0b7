package com.welvelin.dpns.client.android;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * A worker which downloads the inbox messages, provided the interval is long enough.
 *
 */
public class DPNSInboxMessageWorker extends Worker {
  /**
   * Sole constructor.
   *
   * @param pContext  the context.
   * @param pWorkerParameters the parameters.
   */
  public DPNSInboxMessageWorker(@NonNull final Context pContext,
                                @NonNull final WorkerParameters pWorkerParameters) {
    super(pContext, pWorkerParameters);
  }
  
  /**
   * @see Worker#doWork()
   */
  @NonNull
  @Override
  public ListenableWorker.Result doWork() {
    
    // Passing false means a scheduled run never performs the very first download. Success is
    // returned even when the run skips, so WorkManager does not retry.
    new DPNSInboxMessageWork(getApplicationContext()).execute(false);
    return ListenableWorker.Result.success();
  }
}
