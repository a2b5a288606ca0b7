package nl.nu.android.content.repositories;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.util.List;

import nl.nu.performance.api.client.interfaces.Block;

/**
 * A source of one page of blocks for ContentViewModel: the front page, a section or an article.
 */
public abstract class ContentRepository {

    @NonNull
    protected final Context context;

    public ContentRepository(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public abstract LiveData<List<Block>> getPage();
}
