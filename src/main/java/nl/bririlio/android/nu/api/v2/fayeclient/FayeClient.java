package nl.bririlio.android.nu.api.v2.fayeclient;

import android.os.Handler;

import java.net.URI;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Client of a Faye (Bayeux) server over a WebSocket: handshake, connect, channel subscriptions and
 * the messages published on them. The listener is called on the given handler's thread.
 */
public class FayeClient {

    public interface FayeListener {
        void connectedToServer();

        void disconnectedFromServer();

        void subscribedToChannel(String channelName);

        void subscriptionFailedWithError(String channelName);

        void messageReceived(String channel, JSONObject messageDictionary);
    }

    private static final String HANDSHAKE_CHANNEL = "/meta/handshake";
    private static final String CONNECT_CHANNEL = "/meta/connect";
    private static final String DISCONNECT_CHANNEL = "/meta/disconnect";
    private static final String SUBSCRIBE_CHANNEL = "/meta/subscribe";
    private static final String UNSUBSCRIBE_CHANNEL = "/meta/unsubscribe";

    private final Handler handler;
    private final URI serverUri;
    private FayeListener listener;
    private WebSocket webSocket;
    private String clientId;
    private JSONObject extension;
    private boolean connected;

    public FayeClient(final Handler handler, final URI serverUri) {
        this.handler = handler;
        this.serverUri = serverUri;
    }

    public void setFayeListener(final FayeListener listener) {
        this.listener = listener;
    }

    /**
     * Opens the WebSocket and shakes hands; ext (may be null) goes with every meta message.
     */
    public void connectToServer(final JSONObject ext) {
        extension = ext;
        final String url = serverUri.toString().replaceFirst("^ws", "http");
        webSocket = new OkHttpClient().newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                final JSONObject handshake = message(HANDSHAKE_CHANNEL);
                try {
                    handshake.put("version", "1.0");
                    handshake.put("minimumVersion", "1.0");
                    handshake.put("supportedConnectionTypes", new JSONArray().put("websocket"));
                } catch (JSONException e) {
                    Timber.e(e);
                }
                send(handshake);
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                handleMessages(text);
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                lostConnection();
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                Timber.w(t, "Faye connection failed");
                lostConnection();
            }
        });
    }

    public void subscribe(final String channel) {
        final JSONObject subscribe = message(SUBSCRIBE_CHANNEL);
        put(subscribe, "subscription", channel);
        send(subscribe);
    }

    public void unsubscribe(final String channel) {
        final JSONObject unsubscribe = message(UNSUBSCRIBE_CHANNEL);
        put(unsubscribe, "subscription", channel);
        send(unsubscribe);
    }

    public void disconnect() {
        if (clientId != null) {
            send(message(DISCONNECT_CHANNEL));
        }
        clientId = null;
    }

    public void closeWebSocketConnection() {
        if (webSocket != null) {
            webSocket.close(1000, null);
            webSocket = null;
        }
    }

    private void handleMessages(final String text) {
        try {
            final JSONArray messages = text.trim().startsWith("[") ? new JSONArray(text) : new JSONArray().put(new JSONObject(text));
            for (int i = 0; i < messages.length(); i++) {
                handleMessage(messages.getJSONObject(i));
            }
        } catch (JSONException e) {
            Timber.e(e, "Unreadable Faye message: %s", text);
        }
    }

    private void handleMessage(final JSONObject message) {
        final String channel = message.optString("channel");
        final boolean successful = message.optBoolean("successful");
        switch (channel) {
            case HANDSHAKE_CHANNEL:
                if (successful) {
                    clientId = message.optString("clientId");
                    final JSONObject connect = message(CONNECT_CHANNEL);
                    put(connect, "connectionType", "websocket");
                    send(connect);
                } else {
                    lostConnection();
                }
                break;
            case CONNECT_CHANNEL:
                if (successful) {
                    if (!connected) {
                        connected = true;
                        post(() -> listener.connectedToServer());
                    }
                    final JSONObject connect = message(CONNECT_CHANNEL);
                    put(connect, "connectionType", "websocket");
                    send(connect);
                } else {
                    lostConnection();
                }
                break;
            case DISCONNECT_CHANNEL:
                closeWebSocketConnection();
                lostConnection();
                break;
            case SUBSCRIBE_CHANNEL:
                final String subscription = message.optString("subscription");
                if (successful) {
                    post(() -> listener.subscribedToChannel(subscription));
                } else {
                    post(() -> listener.subscriptionFailedWithError(subscription));
                }
                break;
            case UNSUBSCRIBE_CHANNEL:
                break;
            default:
                final JSONObject data = message.optJSONObject("data");
                if (data != null) {
                    post(() -> listener.messageReceived(channel, data));
                }
        }
    }

    private void lostConnection() {
        if (connected) {
            connected = false;
            post(() -> listener.disconnectedFromServer());
        }
    }

    private JSONObject message(final String channel) {
        final JSONObject message = new JSONObject();
        put(message, "channel", channel);
        if (clientId != null) {
            put(message, "clientId", clientId);
        }
        if (extension != null) {
            put(message, "ext", extension);
        }
        return message;
    }

    private static void put(final JSONObject message, final String key, final Object value) {
        try {
            message.put(key, value);
        } catch (JSONException e) {
            Timber.e(e);
        }
    }

    private void send(final JSONObject message) {
        if (webSocket != null) {
            webSocket.send(new JSONArray().put(message).toString());
        }
    }

    private void post(final Runnable callback) {
        if (listener != null) {
            handler.post(() -> {
                if (listener != null) {
                    callback.run();
                }
            });
        }
    }
}
