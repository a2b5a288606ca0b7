package nl.bririlio.android.nu.manager.football;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import nl.bririlio.android.nu.api.v2.helper.football.FootballGetLiveCountHelper;

import timber.log.Timber;

/**
 ***********************************************************************************************************
 *
 * Periodically asks the Football Get Live Count Helper for the number of "Live" matches.
 *
 *
 */
public class NUFootballLiveCountManager implements FootballGetLiveCountHelper.LiveCountListener {


	/**
	 * One thread is enough: it runs a single periodic fetch.
	 */
	private final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
	private ScheduledFuture checkLiveHandle;

	private static final NUFootballLiveCountManager sharedInstance = new NUFootballLiveCountManager();

	public static NUFootballLiveCountManager getInstance() {
		return sharedInstance;
	}

	private final List<LiveCountUpdateListener> listeners = new ArrayList<LiveCountUpdateListener>();

	/*
	 * Add a listener to the list of listeners
	 */
	public void addListener(LiveCountUpdateListener listener) {
		// Duplicates are ignored; adding a listener starts polling if it is not running yet.
		if(!listeners.contains(listener)) {
			listeners.add(listener);
			schedule();
		}
	}

	/*
	 * Remove a listener from the list of listeners
	 */
	public void removeListener(LiveCountUpdateListener listener) {
		listeners.remove(listener);
		if(listeners.isEmpty()) {
			unschedule();
		}
	}

	private void unschedule() {
		if(checkLiveHandle != null) {
			// cancel(true) may interrupt a fetch that is running at that moment.
			checkLiveHandle.cancel(true);
		}
		checkLiveHandle = null;
	}

	private void schedule() {
		// One periodic task is shared by all listeners.
		if(checkLiveHandle != null)
			return;
		final Runnable checkLiveRunnable = new GetLiveCountRunnable();

		try {
			// An initial delay of 0 fetches at once, then every 10 seconds.
			checkLiveHandle = scheduler.scheduleAtFixedRate(checkLiveRunnable, 0, 10, TimeUnit.SECONDS);
		}
		catch (Exception e) {
			Timber.d(e);
		}
	}

	/*
	 * Implements the LiveCountListener.
	 */
	@Override
	public void onReceivedLiveCount(int newLiveCount) {
		// Negative counts are ignored. Listeners hear only of changes, so a first count of 0
		// notifies nobody because liveCount starts at 0.
		if(newLiveCount < 0)
			return;

		if(liveCount == newLiveCount)
			return;

		liveCount = newLiveCount;


		for(LiveCountUpdateListener listener : listeners) {

			if(listener == null)
				continue;

			listener.onLiveCountChanged(liveCount);
		}
	}

	class GetLiveCountRunnable implements Runnable {
		public void run() {
			FootballGetLiveCountHelper.getInstance(NUFootballLiveCountManager.this, null).getLiveCount();
		}
	}

	public int getLiveCount() { return liveCount; }

	private int liveCount = 0;

	/*
	 * The interface for the listeners. Whenever the cached number of live matches is changed, Listeners get notified.
	 */
	public interface LiveCountUpdateListener {
		/*
		 * Called with the new number of live matches.
		 */
		void onLiveCountChanged(int newLiveCount);
	}
}
