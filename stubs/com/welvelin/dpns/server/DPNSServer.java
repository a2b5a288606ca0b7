// Stand-in for the DPNS push server, which can't be had: stores registrations and answers the client's calls on 127.0.0.1.
package com.welvelin.dpns.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

/**
 * The client's base URL is {@link #getServerUrl()}, its ping URL {@link #getPingServerUrl()}
 * (DPNSEngine.setCustomServers). Calls:
 * GET  api/configurations/{app secret}/configuration.json  feature switches (ETag, 304)
 * PUT  api/sync/android                   first registration (Basic secret:{app secret}) → 201, X-PNS-Device-Secret
 * PUT  api/sync/{device secret}           registration update → 200
 * GET  api/sync/{device secret}           {"tags": [...]}
 * GET  api/inbox/{device secret}          the device's inbox items
 * GET  ping/ping/{device secret}          ping
 * POST ping/delivery/{device secret}      delivery statistics [{request, event, timestamp}]
 * GET  ping/location/{device secret}/{lat}/{lng}[/key=value...]   location; .../clear clears it
 */
public class DPNSServer {

    /** One device as the server keeps it. */
    public static class Registration {
        public final String deviceSecret;
        public String token;
        public boolean pushEnabled;
        public boolean inAppEnabled;
        public final Set<String> tags = new LinkedHashSet<>();
        /** The device's key for encrypted payloads (sent while encryption is on). */
        public String publicKey;
        /** Last reported location: "lat,lng" and the geotags, or null once cleared. */
        public String location;
        public final Map<String, String> geotags = new LinkedHashMap<>();
        public int pings;
        public final List<String> deliveryEvents = new ArrayList<>();
        final JsonArray inbox = new JsonArray();

        Registration(String deviceSecret) {
            this.deviceSecret = deviceSecret;
        }
    }

    private final String appSecret;
    private final ServerSocket server;
    private final Map<String, Registration> registrations = new LinkedHashMap<>();
    private final Map<String, Boolean> features = new LinkedHashMap<>();
    private int configurationRequests;

    public DPNSServer(String appSecret) throws IOException {
        this(appSecret, 0);
    }

    public DPNSServer(String appSecret, int port) throws IOException {
        this.appSecret = appSecret;
        features.put("location", true);
        features.put("deliveryStatistics", true);
        features.put("inApp", true);
        features.put("encryption", false);
        // A plain socket server: the JDK's HttpServer changes the case of header names, and the
        // client reads X-PNS-Device-Secret as written
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "DPNS stand-in server");
        thread.setDaemon(true);
        thread.start();
    }

    private void serve() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                InputStream input = new BufferedInputStream(socket.getInputStream());
                String[] requestLine = readLine(input).split(" ");
                Exchange exchange = new Exchange(requestLine[0], requestLine[1]);
                for (String line = readLine(input); !line.isEmpty(); line = readLine(input)) {
                    int colon = line.indexOf(':');
                    exchange.requestHeaders.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
                }
                String length = exchange.requestHeaders.get("Content-Length");
                exchange.body = new String(input.readNBytes(length == null ? 0 : Integer.parseInt(length)), StandardCharsets.UTF_8);
                handle(exchange);
                StringBuilder head = new StringBuilder("HTTP/1.1 ").append(exchange.status).append(" DPNS\r\n");
                exchange.responseHeaders.put("Content-Type", "application/json");
                exchange.responseHeaders.put("Content-Length", String.valueOf(exchange.response.length));
                exchange.responseHeaders.put("Connection", "close");
                exchange.responseHeaders.forEach((name, value) -> head.append(name).append(": ").append(value).append("\r\n"));
                OutputStream output = socket.getOutputStream();
                output.write(head.append("\r\n").toString().getBytes(StandardCharsets.UTF_8));
                output.write(exchange.response);
                output.flush();
            } catch (IOException | RuntimeException e) {
                // a broken connection ends that request only; a closed server ends the loop
            }
        }
    }

    private static String readLine(InputStream input) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = input.read(); c != '\n'; c = input.read()) {
            if (c == -1) {
                throw new IOException("Connection closed");
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString(StandardCharsets.UTF_8);
    }

    /** One request and its answer. */
    private static class Exchange {
        final String method;
        final String path;
        final Map<String, String> requestHeaders = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final Map<String, String> responseHeaders = new LinkedHashMap<>();
        String body;
        int status;
        byte[] response;

        Exchange(String method, String path) {
            this.method = method;
            this.path = path;
        }
    }

    public String getServerUrl() {
        return "http://127.0.0.1:" + server.getLocalPort() + "/api/";
    }

    public String getPingServerUrl() {
        return "http://127.0.0.1:" + server.getLocalPort() + "/ping/";
    }

    public void stop() throws IOException {
        server.close();
    }

    /** Switches a feature of the remote configuration (location, deliveryStatistics, inApp, encryption). */
    public synchronized void setFeature(String name, boolean enabled) {
        features.put(name, enabled);
    }

    public synchronized int getConfigurationRequests() {
        return configurationRequests;
    }

    public synchronized List<Registration> getRegistrations() {
        return new ArrayList<>(registrations.values());
    }

    public synchronized Registration getRegistration(String deviceSecret) {
        return registrations.get(deviceSecret);
    }

    /** Puts an item (JSON object of the inbox format) into a device's inbox. */
    public synchronized void addInboxItem(String deviceSecret, String itemJson) {
        registrations.get(deviceSecret).inbox.add(JsonParser.parseString(itemJson));
    }

    private synchronized void handle(Exchange exchange) {
        String method = exchange.method;
        List<String> path = new ArrayList<>();
        for (String segment : exchange.path.split("\\?")[0].split("/")) {
            if (!segment.isEmpty()) {
                path.add(URLDecoder.decode(segment.replace("+", "%2B"), StandardCharsets.UTF_8));
            }
        }
        String body = exchange.body;
        try {
            if (path.size() == 4 && path.get(0).equals("api") && path.get(1).equals("configurations")
                    && path.get(3).equals("configuration.json")) {
                configuration(exchange, path.get(2));
            } else if (path.size() == 3 && path.get(0).equals("api") && path.get(1).equals("sync")
                    && path.get(2).equals("android") && method.equals("PUT")) {
                if (!isAppAuthorized(exchange)) {
                    send(exchange, 401, "");
                    return;
                }
                Registration registration = new Registration(UUID.randomUUID().toString());
                update(registration, body);
                registrations.put(registration.deviceSecret, registration);
                exchange.responseHeaders.put("X-PNS-Device-Secret", registration.deviceSecret);
                send(exchange, 201, "");
            } else if (path.size() >= 3) {
                Registration registration = registrations.get(path.get(2));
                if (registration == null) {
                    send(exchange, 404, "");
                    return;
                }
                String call = path.get(0) + "/" + path.get(1);
                if (call.equals("api/sync") && method.equals("PUT")) {
                    update(registration, body);
                    send(exchange, 200, "");
                } else if (call.equals("api/sync")) {
                    JsonObject tags = new JsonObject();
                    JsonArray array = new JsonArray();
                    registration.tags.forEach(array::add);
                    tags.add("tags", array);
                    send(exchange, 200, tags.toString());
                } else if (call.equals("api/inbox")) {
                    send(exchange, 200, registration.inbox.toString());
                } else if (call.equals("ping/ping")) {
                    registration.pings++;
                    send(exchange, 200, "");
                } else if (call.equals("ping/delivery")) {
                    for (JsonElement status : JsonParser.parseString(body).getAsJsonArray()) {
                        JsonObject object = status.getAsJsonObject();
                        registration.deliveryEvents.add(object.get("request").getAsLong() + ":" + object.get("event").getAsString());
                    }
                    send(exchange, 200, "");
                } else if (call.equals("ping/location")) {
                    location(registration, path.subList(3, path.size()));
                    send(exchange, 200, "");
                } else {
                    send(exchange, 404, "");
                }
            } else {
                send(exchange, 404, "");
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "");
        }
    }

    private void configuration(Exchange exchange, String secret) {
        configurationRequests++;
        if (!secret.equals(appSecret) || !isAppAuthorized(exchange)) {
            send(exchange, 401, "");
            return;
        }
        JsonObject configuration = new JsonObject();
        for (Map.Entry<String, Boolean> feature : features.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("enabled", feature.getValue());
            configuration.add(feature.getKey(), item);
        }
        String etag = "\"" + Integer.toHexString(configuration.toString().hashCode()) + "\"";
        exchange.responseHeaders.put("ETag", etag);
        if (etag.equals(exchange.requestHeaders.get("If-None-Match"))) {
            send(exchange, 304, "");
        } else {
            send(exchange, 200, configuration.toString());
        }
    }

    private boolean isAppAuthorized(Exchange exchange) {
        String expected = "Basic " + Base64.getEncoder().encodeToString(("secret:" + appSecret).getBytes(StandardCharsets.UTF_8));
        return expected.equals(exchange.requestHeaders.get("Authorization"));
    }

    private static void update(Registration registration, String body) {
        JsonObject json = JsonParser.parseString(body).getAsJsonObject();
        registration.token = json.has("token") && !json.get("token").isJsonNull() ? json.get("token").getAsString() : null;
        registration.pushEnabled = json.has("push_enabled") && json.get("push_enabled").getAsBoolean();
        registration.inAppEnabled = json.has("in_app_enabled") && json.get("in_app_enabled").getAsBoolean();
        registration.publicKey = json.has("public_key") ? json.get("public_key").getAsString() : null;
        registration.tags.clear();
        if (json.has("tags")) {
            json.getAsJsonArray("tags").forEach(tag -> registration.tags.add(tag.getAsString()));
        }
    }

    private static void location(Registration registration, List<String> segments) {
        registration.geotags.clear();
        if (segments.size() == 1 && segments.get(0).equals("clear")) {
            registration.location = null;
            return;
        }
        registration.location = Double.parseDouble(segments.get(0)) + "," + Double.parseDouble(segments.get(1));
        for (String geotag : segments.subList(2, segments.size())) {
            String[] pair = geotag.split("=", 2);
            registration.geotags.put(pair[0], URLDecoder.decode(pair[1], StandardCharsets.UTF_8));
        }
    }

    private static void send(Exchange exchange, int status, String body) {
        exchange.status = status;
        exchange.response = body.getBytes(StandardCharsets.UTF_8);
    }

    /** Starts the server for a run: arguments are the app secret and the port. */
    public static void main(String[] args) throws IOException, InterruptedException {
        DPNSServer server = new DPNSServer(args.length > 0 ? args[0] : "secret", args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("DPNS stand-in server: " + server.getServerUrl() + " ping: " + server.getPingServerUrl());
        Thread.currentThread().join();
    }
}
