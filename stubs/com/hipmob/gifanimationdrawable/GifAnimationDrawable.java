package com.hipmob.gifanimationdrawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the GifAnimationDrawable library (not served): an AnimationDrawable whose frames
 * are the GIF's frames, taken every 100 ms of its duration.
 */
public class GifAnimationDrawable extends AnimationDrawable {
    /**
     * Frames are sampled every 100 ms here, unlike the library, which adds each decoded GIF frame
     * with its own delay.
     */
    private static final int FRAME_MS = 100;

    public GifAnimationDrawable(InputStream stream, boolean inline) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = stream.read(buf)) > 0; ) {
            bytes.write(buf, 0, n);
        }
        byte[] data = bytes.toByteArray();
        Movie movie = Movie.decodeByteArray(data, 0, data.length);
        if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
            throw new IOException("not a GIF");
        }
        int duration = Math.max(movie.duration(), 1);
        for (int t = 0; t < duration; t += FRAME_MS) {
            Bitmap frame = Bitmap.createBitmap(movie.width(), movie.height(), Bitmap.Config.ARGB_8888);
            movie.setTime(t);
            movie.draw(new Canvas(frame), 0, 0);
            addFrame(new BitmapDrawable(null, frame), FRAME_MS);
        }
        setOneShot(false);
    }
}
