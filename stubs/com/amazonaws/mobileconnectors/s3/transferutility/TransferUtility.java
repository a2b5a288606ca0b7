package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the AWS Mobile SDK's S3 transfer utility (not served). There is no S3 here: a
 * bucket is a folder of the app's files ({@code files/s3/<bucket>}), and an upload copies the file
 * to its key below it, on a thread of its own, reporting progress and the outcome to the
 * transfer's observer.
 */
public class TransferUtility {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final Context context;

    TransferUtility(final Context context) {
        this.context = context;
    }

    public static Builder builder() {
        return new Builder();
    }

    public TransferObserver upload(final String bucket, final String key, final File file) {
        final TransferObserver observer = new TransferObserver(NEXT_ID.getAndIncrement());
        EXECUTOR.execute(() -> {
            final File target = new File(new File(new File(context.getFilesDir(), "s3"), bucket), key);
            try {
                final File folder = target.getParentFile();
                if (folder != null && !folder.isDirectory() && !folder.mkdirs()) {
                    throw new IOException("Can't create " + folder);
                }
                final long total = file.length();
                long current = 0;
                try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
                    final byte[] buffer = new byte[64 * 1024];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        current += read;
                        observer.progress(current, total);
                    }
                }
                observer.finish(TransferState.COMPLETED, null);
            } catch (IOException e) {
                observer.finish(TransferState.FAILED, e);
            }
        });
        return observer;
    }

    /**
     * Builds the utility for a context.
     */
    public static class Builder {
        private Context context;

        public Builder context(final Context context) {
            this.context = context.getApplicationContext();
            return this;
        }

        public TransferUtility build() {
            if (context == null) {
                throw new IllegalArgumentException("Context is required");
            }
            return new TransferUtility(context);
        }
    }
}
