package nl.bririlio.android.core.util;

import android.content.res.AssetManager;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import io.reactivex.Single;

/**
 * Reads JSON files bundled in the app's assets.
 */
public final class JsonFileUtil {

    private JsonFileUtil() {
    }

    /**
     * Parses the asset {@code fileName} into {@code type} with Gson once subscribed; a missing or
     * unreadable file ends the Single with the error.
     */
    public static <T> Single<T> parseJsonFile(final AssetManager assets, final String fileName, final Class<T> type) {
        return Single.fromCallable(() -> {
            try (Reader reader = new InputStreamReader(assets.open(fileName), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(reader, type);
            }
        });
    }
}
