/*
 * Saves and loads each poll question's state with Java serialization, one file per key at
 * polls/<key>.bin under the app's files directory. A write logs and swallows I/O errors. A read
 * returns null for a missing, unreadable or wrongly typed file, and deletes a file that fails to
 * read. hasVoted, getPollState and insertUpdatePollState sit on top of the read and write.
 */
package nl.bririlio.android.livetimeline.managers;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import nl.bririlio.android.livetimeline.models.states.PollQuestionState;

import timber.log.Timber;

public class PollVoteManager {

	public void writePollQuestionState(Context context, PollQuestionState state) {
		try {
			String packageFilePath = context.getFilesDir().getAbsolutePath();
			makeStoragePath(packageFilePath);
			// The key goes into the file name unchanged, so writing the same key again replaces
			// the earlier state.
			File file = new File(packageFilePath + "/polls/" + state.getKey() + ".bin");
			try (FileOutputStream fos = new FileOutputStream(file);
					ObjectOutputStream os = new ObjectOutputStream(fos)) {
				os.writeObject(state);
				os.flush();
			}
		} catch (IOException e) {
			Timber.d(e);
		}
	}

	public PollQuestionState readPollQuestionState(Context context, String key) {
		String packageFilePath = context.getFilesDir().getAbsolutePath();
		makeStoragePath(packageFilePath);
		File file = new File(packageFilePath + "/polls/" + key + ".bin");
		try {
			// A missing file returns null without throwing.
			if (file.exists()) {
				try (ObjectInputStream ois = new ObjectInputStream(new FileInputStream(file))) {
					Object object = ois.readObject();
					// A file holding some other type returns null but is kept.
					if (object instanceof PollQuestionState) {
						return (PollQuestionState) object;
					}
				}
			}
		} catch (Exception e) {
			// Any read failure deletes the file, so the next read for this key finds no file and
			// returns null at once.
			Timber.d(e);
			if (file.exists()) {
				file.delete();
			}
		}
		return null;
	}

	private void makeStoragePath(String packageFilePath) {
		// Called before every read and write so the polls directory exists before a stream is
		// opened there.
		File file = new File(packageFilePath + "/polls/");
		if (!file.exists()) {
			file.mkdirs();
		}
	}

	public boolean hasVoted(Context context, String key) {
		PollQuestionState questionState = getPollState(context, key);
		if (questionState != null) {
			// A stored state counts as voted only once isActive() returns false; with no stored
			// state, the result is false.
			return !questionState.isActive();
		}

		return false;
	}

	public PollQuestionState getPollState(Context context, String key) {
		return readPollQuestionState(context, key);
	}

	public void insertUpdatePollState(Context context, PollQuestionState pollQuestionState) {
		writePollQuestionState(context, pollQuestionState);
	}
}
