/*
 * Keeps one Faye web socket shared by all live channel listeners, with each listener stored under
 * its channel name. Subscribing while disconnected calls connect(), which asks the servers helper
 * for candidate servers. onReceivedFayeServers then picks one at random, and connectToServer opens
 * the socket, subscribes every listened channel and tells listeners on the main thread. A failed
 * server fetch, an empty server list or a lost socket resets the client and schedules a retry ten
 * seconds later, and a network broadcast that turns to available also calls connect().
 * fayeConnectionState stops a second connection from starting, and removing the last listener
 * tears the connection down.
 */
package nl.bririlio.android.nu.manager.football;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import nl.bririlio.android.nu.api.v2.fayeclient.FayeClient;
import nl.bririlio.android.nu.api.v2.helper.APIHelper;
import nl.bririlio.android.nu.api.v2.helper.football.FootballGetFayeServersHelper;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballFayeServer;
import nl.bririlio.android.nu.di.LegacyNunlDependencyProvider;
import nl.bririlio.android.nu.util.NUUtil;

import org.json.JSONObject;

import timber.log.Timber;

/** ******************************************************************************************************
 *
 * This class keeps a single Faye web socket connection alive for all live channel listeners.
 *
 * The available Faye servers are fetched with {@link FootballGetFayeServersHelper}; one of them is
 * chosen at random to connect to.
 *
 *******************************************************************************************************/
public class NUFootballLiveChannelManager implements FootballGetFayeServersHelper.FayeServersListener, APIHelper.ErrorListener {

	// A LiveChannelListener should be added when the UI thread wants to listen to live updates.
	public interface LiveChannelListener {
		void onSocketConnected();
		void onSocketDisconnected();
		void onServerUnavailable();
		void onReceivedDelta(String channel, JSONObject updateJSON);
	}

	private static NUFootballLiveChannelManager sharedInstance;
	// Connection timeout: if Faye keeps disconnecting, we wait this number of seconds before attempting re-connection
	final private static int MAX_RETRY_INTERVAL_SECONDS = 10;
	public enum NetworkConnectionState {AVAILABLE, UNAVAILABLE}
	Context context;
	/**
	 * Starts null, so the first broadcast received always counts as a change and is processed.
	 */
	private NetworkConnectionState networkConnectionState;
	private FayeClient fayeClient;

	// Used to deliver callbacks on the UI thread
	final private Handler mainThread = new Handler(Looper.getMainLooper());

	// Listeners per subscribed channel
	final private Map<String, LiveChannelListener> listeners = new HashMap<>();

	/*
	 * This manager currently works like this:
	 *
	 * - The list of Faye Servers is received
	 * - One of the Faye Servers is selected at random
	 * - All connected {@link LiveChannelListener} are subscribed to their channels
	 * - If Faye disconnects, we try to re-activate the connection
	 */

	final private Handler fayeConnectorHandler = new Handler(Looper.getMainLooper());
	/**
	 * CONNECTING covers both the server list fetch and the socket handshake, from connect() until
	 * connectedToServer or a reset.
	 */
	private FayeConnectionState fayeConnectionState = FayeConnectionState.DISCONNECTED;
	private enum FayeConnectionState {DISCONNECTED, CONNECTING, CONNECTED}
	/**
	 * Set while a retry runnable is queued on fayeConnectorHandler and cleared by
	 * unscheduleFayeConnector.
	 */
	private boolean fayeConnectorScheduled = false;

	public static NUFootballLiveChannelManager getInstance() {
		if(sharedInstance == null) {
			sharedInstance = new NUFootballLiveChannelManager();
		}
		return sharedInstance;
	}

	public NUFootballLiveChannelManager() {
		context = LegacyNunlDependencyProvider.INSTANCE.getDependencies().getContext().get();

		BroadcastReceiver networkReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				boolean networkIsOn  = NUUtil.isNetworkAvailable(context);
				NetworkConnectionState newNetworkConnectionState = networkIsOn ? NetworkConnectionState.AVAILABLE : NetworkConnectionState.UNAVAILABLE;
				Timber.d("BroadcastReceiver.onReceive " + newNetworkConnectionState);

				// Only changes of state matter: a repeated AVAILABLE does not call connect again,
				// and turning UNAVAILABLE only records the new state.
				if(newNetworkConnectionState == networkConnectionState)
					return;

				networkConnectionState = newNetworkConnectionState;
				if (networkConnectionState == NetworkConnectionState.AVAILABLE) {
					connect();
				}
			}
		};
		context.registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	public boolean isSocketConnected() {
		return fayeConnectionState == FayeConnectionState.CONNECTED;
	}

	/**
	 * Detaches the listener before disconnecting, so callbacks from the old client no longer reach
	 * this manager. It also cancels any pending retry, so callers that want a retry must schedule
	 * it after calling reset.
	 */
	private void reset() {
		Timber.d("reset");
		if(fayeClient != null) {
			fayeClient.setFayeListener(null);
			fayeClient.disconnect();
			fayeClient.closeWebSocketConnection();
			fayeClient = null;
		}
		fayeConnectionState = FayeConnectionState.DISCONNECTED;
		unscheduleFayeConnector();
	}

	private void connect() {
		Timber.d("Fetch candidate Faye Servers " + fayeConnectionState);

		// A no-op while a fetch or socket is in progress, so subscribe, the network receiver and
		// the retry runnable can all call it without starting a second connection.
		if(fayeConnectionState == FayeConnectionState.CONNECTED || fayeConnectionState == FayeConnectionState.CONNECTING)
			return;

		fayeConnectionState = FayeConnectionState.CONNECTING;
		FootballGetFayeServersHelper.getInstance(this, this).getFayeServers();
	}

	@Override
	public void onContentServiceError(APIHelper sender, Throwable throwable, String receivedContent) {
		// Resetting returns the state to DISCONNECTED; left in CONNECTING, every later connect()
		// would return early.
		reset();
		scheduleFayeConnector();
	}
	@Override
	public void onContentServiceIgnored(APIHelper sender, int ignoredCount) {}

	@Override
	public void onReceivedFayeServers(Uri originatingUri, List<NUModelFootballFayeServer> incomingFayeServers, boolean isCachedResponse) {
		// A null or empty list is handled like a failure: the state goes back to DISCONNECTED,
		// listeners are told, and a retry is queued.
		if(incomingFayeServers == null || incomingFayeServers.isEmpty()) {
			Timber.e(new Exception("No Faye Servers available"));
			reset(); // reset state
			for(LiveChannelListener listener : listeners.values())
				listener.onServerUnavailable();
			scheduleFayeConnector();
		} else {
			// Each server is equally likely; with three servers, nextInt(3) yields 0, 1 or 2.
			NUModelFootballFayeServer fayeServer = incomingFayeServers.get(new Random().nextInt(incomingFayeServers.size()));
			connectToServer(fayeServer);
		}
	}

	/**
	 * True when any listener is registered for the channel, whichever listener is passed.
	 */
	public boolean isSubscribed(String channel, LiveChannelListener listener) {
		return listeners.containsKey(channel);
	}

	public void subscribe(String channel, LiveChannelListener listener) {
		// Only one listener per channel is kept, so a second subscribe to the same channel throws
		// instead of replacing the first.
		if (listeners.containsKey(channel)) {
			throw new IllegalArgumentException("Channel already registered: " + channel);
		}

		listeners.put(channel, listener);

		switch(fayeConnectionState) {
			case DISCONNECTED:
				connect();
				break;
			case CONNECTING:
				// Nothing to do yet: connectedToServer subscribes every key in listeners once the
				// socket is up, including this one.
				break;
			case CONNECTED:
				fayeClient.subscribe(channel);
				break;
		}
	}

	public void unsubscribe(String channel, LiveChannelListener listener) {
		listeners.remove(channel);
		if(fayeClient != null && fayeConnectionState == FayeConnectionState.CONNECTED) {
			fayeClient.unsubscribe(channel);
		}

		// Once the last channel is gone, reset closes the socket and cancels the pending retry,
		// and fayeConnector also refuses to reconnect with no listeners.
		if(listeners.isEmpty()) {
			reset(); // always reset when listeners == 0
		}
	}

	private void connectToServer(NUModelFootballFayeServer fayeServer) {
		final String fayeServerUrl = String.format(Locale.ROOT, "%s://%s:%d/live", fayeServer.getScheme(), fayeServer.getHost(), fayeServer.getPort());
		Timber.d("Connecting to Faye Server: " + fayeServerUrl);

		fayeClient = new FayeClient(new Handler(Looper.getMainLooper()), URI.create(fayeServerUrl));

		fayeClient.setFayeListener(new FayeClient.FayeListener() {
			@Override
			public void connectedToServer() {
				// A connect callback that arrives outside CONNECTING tears the client down instead
				// of marking it connected.
				if(fayeConnectionState != FayeConnectionState.CONNECTING) { // This should not happen!
					reset();
					return;
				}

				Timber.d("Connected to Faye Server");
				fayeConnectionState = FayeConnectionState.CONNECTED;

				for(final String channelName : listeners.keySet()) {
					Timber.d("Subscribing to Faye Server: " + channelName);
					fayeClient.subscribe(channelName);
				}

				// Listener callbacks are posted to the main looper so UI code can handle them
				// directly.
				mainThread.post(new Runnable() {
					@Override
					public void run() {
						for(LiveChannelListener listener : listeners.values())
							listener.onSocketConnected();
					}
				});

				// A successful connection cancels any queued retry.
				unscheduleFayeConnector();
			}

			@Override
			public void disconnectedFromServer() {
				Timber.d("disconnectedFromServer");
				// Resetting first clears the scheduled flag, so the scheduleFayeConnector call
				// below always queues a fresh retry.
				reset(); // Connection lost.

				mainThread.post(new Runnable() {
					@Override
					public void run() {
						for (LiveChannelListener listener : listeners.values())
							listener.onSocketDisconnected();
					}
				});

				scheduleFayeConnector();
			}

			@Override
			public void subscribedToChannel(String channelName) {
				Timber.d("subscribedToChannel: " + channelName);
			}

			@Override
			public void subscriptionFailedWithError(String channelName) {
				Timber.d("Failed to subscribe Faye channel: " + channelName);
			}

			@Override
			public void messageReceived(final String channel, final JSONObject messageDictionary) {
				Timber.d("MessageReceived on channel " + channel + ": " + messageDictionary);

				// Ignore messages for channels nobody listens to
				if (!listeners.containsKey(channel)) {
					// Messages for channels without a listener, for example ones unsubscribed
					// while still in flight, are dropped.
					return;
				}

				// Callback functionality: we need the UI thread to be able to update UI stuff
				final LiveChannelListener listener = listeners.get(channel);

				mainThread.post(new Runnable() {
					@Override
					public void run() {
						listener.onReceivedDelta(channel, messageDictionary);
					}
				});
			}
		});

		fayeClient.connectToServer(null);
	}

	// If Faye is disconnected, try to reconnect after MAX_RETRY_INTERVAL_SECONDS.
	private void scheduleFayeConnector() {
		// At most one retry is queued at a time; a call while the flag is set does nothing.
		if(fayeConnectorScheduled)
			return;
		// The delay is 10 * 1000 = 10000 milliseconds.
		fayeConnectorHandler.postDelayed(fayeConnector, MAX_RETRY_INTERVAL_SECONDS * 1000);
		fayeConnectorScheduled = true;
	}

	private void unscheduleFayeConnector() {
		fayeConnectorHandler.removeCallbacks(fayeConnector);
		fayeConnectorScheduled = false;
	}

	final private Runnable fayeConnector = new Runnable() {
		@Override
		public void run() {
			Timber.d("fayeConnector.run  " + networkConnectionState + " " + fayeConnectionState);

			// Only reconnect when the network is available, no connection is active and someone is listening.
			if(NUUtil.isNetworkAvailable(context) && !(fayeConnectionState == FayeConnectionState.CONNECTED || fayeConnectionState == FayeConnectionState.CONNECTING) && !listeners.isEmpty()) {
				connect();
				scheduleFayeConnector();
			}
		}
	};

}
