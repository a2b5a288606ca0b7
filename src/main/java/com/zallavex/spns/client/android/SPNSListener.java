package com.zallavex.spns.client.android;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Results and failures of executor tasks arrive here on the executor's looper.
 */
interface SPNSListener<ResultType> {

    void onSuccess(@Nullable ResultType result);

    void onFailure(@NonNull Throwable error);
}
