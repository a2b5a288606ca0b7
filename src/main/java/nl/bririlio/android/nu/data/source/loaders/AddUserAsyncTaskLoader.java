/*
 * Background loader that registers a user through UsersRepository.addUser and delivers the
 * resulting User. It passes the email, uid, uid signature, signature timestamp, thumbnail URL and
 * odc flag fixed at construction.
 */
package nl.bririlio.android.nu.data.source.loaders;

import android.content.Context;

import nl.bririlio.android.nu.data.User;
import nl.bririlio.android.nu.data.source.UsersRepository;

public class AddUserAsyncTaskLoader extends BaseAsyncTaskLoader<User> {

    private final UsersRepository repository;

    private final String email;
    private final String uid;
    private final String uidSignature;
    private final long signatureTimestamp;
    private final String thumbnailURL;
    private final boolean odc;

    public AddUserAsyncTaskLoader(Context context, String email, String uid, String uidSignature,
                                  long signatureTimestamp, String thumbnailURL, boolean odc) {
        super(context);
        this.email = email;
        this.uid = uid;
        this.uidSignature = uidSignature;
        this.signatureTimestamp = signatureTimestamp;
        this.thumbnailURL = thumbnailURL;
        this.repository = createRepository(context);
        this.odc = odc;
    }

    /**
     * No cached result is checked, so every start of this loader runs addUser again in the
     * background.
     */
    @Override
    protected void onStartLoading() {
        super.onStartLoading();
        forceLoad();
    }

    @Override
    public User loadInBackground() {
        return repository.addUser(email, uid, uidSignature, signatureTimestamp, thumbnailURL, odc);
    }
}
