package com.zallavex.spns.client.android;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Results and failures of executor tasks arrive here on the executor's looper.
 */
interface SPNSListener<ResultType> {

    void onSuccess(@Nullable ResultType result);

    void onFailure(@NonNull Throwable error);
}
