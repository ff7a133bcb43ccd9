// Stand-in for the face-search web API, which can't be had here: token, detectFaces and searchFace over loopback HTTP.
package host;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public final class FaceApiServer {

    private final int port;
    private final String dataResource;
    private final Set<String> images = ConcurrentHashMap.newKeySet();
    private JsonArray profiles;
    private String token;
    private HttpServer server;
    private ExecutorService executor;

    public FaceApiServer(int port, String dataResource) {
        this.port = port;
        this.dataResource = dataResource;
    }

    public FaceApiServer start() throws IOException {
        try (InputStream in = FaceApiServer.class.getResourceAsStream(dataResource)) {
            if (in == null) throw new IOException("no class-path resource " + dataResource);
            profiles = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("profiles");
        }
        if (profiles == null) throw new IOException("no \"profiles\" array in " + dataResource);
        token = UUID.randomUUID().toString();
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "face-api-server");
            thread.setDaemon(true);
            return thread;
        });
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api_key.json", exchange -> {
            JsonObject body = new JsonObject();
            body.addProperty("search_face_api_token", token);
            send(exchange, body);
        });
        server.createContext("/api/json-rpc/v1/", this::rpc);
        server.setExecutor(executor);
        try { // started from a daemon thread, the server's dispatcher thread is a daemon too
            executor.submit(server::start).get();
        } catch (InterruptedException | ExecutionException e) {
            throw new IOException("could not start the server", e);
        }
        return this;
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
    }

    private void rpc(HttpExchange exchange) throws IOException {
        JsonObject reply = new JsonObject();
        reply.add("id", JsonNull.INSTANCE);
        reply.addProperty("jsonrpc", "2.0");
        try {
            JsonObject request;
            try {
                request = new JsonParser().parse(new InputStreamReader(
                        exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (JsonParseException | IllegalStateException e) {
                throw new RpcError(-32700, "parse error: the body is not a JSON object");
            }
            if (request.has("id")) reply.add("id", request.get("id"));
            reply.add("result", call(request, exchange.getRequestHeaders().getFirst("x-authorization-token")));
        } catch (RpcError e) {
            reply.add("error", e.json);
        }
        send(exchange, reply);
    }

    private JsonObject call(JsonObject request, String requestToken) throws RpcError {
        if (!token.equals(requestToken)) throw new RpcError(-32001, "missing or invalid x-authorization-token");
        String method = text(request, "method");
        JsonObject params = request.has("params") && request.get("params").isJsonObject()
                ? request.getAsJsonObject("params") : new JsonObject();
        if ("detectFaces".equals(method)) return detectFaces(params);
        if ("searchFace".equals(method)) return searchFace(params);
        throw new RpcError(-32601, "method not found: " + method);
    }

    private JsonObject detectFaces(JsonObject params) throws RpcError {
        String base64 = text(params, "image");
        BufferedImage image;
        try {
            // The MIME decoder skips line breaks; '-' and '_' are the URL-safe alphabet.
            byte[] bytes = Base64.getMimeDecoder().decode(base64.replace('-', '+').replace('_', '/'));
            image = ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException | RuntimeException e) {
            image = null;
        }
        if (image == null) throw new RpcError(-32602, "params.image is not a base64 picture");
        JsonArray faces = new JsonArray();
        // Any picture that is not one flat colour gets exactly one face, boxed over its middle
        // half with landmarks at fixed percentages of the box, whatever the picture shows; a real
        // face detector finds faces in the pixels, so its count and boxes vary with the picture.
        if (!isFlat(image)) faces.add(face(image.getWidth(), image.getHeight()));
        String imageId = UUID.randomUUID().toString();
        images.add(imageId);
        JsonObject result = new JsonObject();
        result.add("faces", faces);
        result.addProperty("image", imageId);
        return result;
    }

    private JsonObject searchFace(JsonObject params) throws RpcError {
        String image = text(params, "image");
        if (image == null || !images.contains(image)) throw new RpcError(-32602, "unknown params.image");
        if (!params.has("face") || !params.get("face").isJsonObject()) throw new RpcError(-32602, "no params.face");
        int limit;
        try {
            limit = Integer.parseInt(text(params, "results"));
        } catch (NumberFormatException e) {
            throw new RpcError(-32602, "params.results is not a number");
        }
        JsonArray found = new JsonArray();
        // The face in params.face is only checked to be an object and is never compared with
        // anything, so the first "results" profiles of the resource come back in file order; a
        // real face search ranks profiles by how closely they match the given face.
        for (int i = 0; i < profiles.size() && i < limit; i++) found.add(profiles.get(i));
        JsonObject result = new JsonObject();
        result.add("profiles", found);
        return result;
    }

    private static boolean isFlat(BufferedImage image) {
        int first = image.getRGB(0, 0) & 0xFFFFFF;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                if ((image.getRGB(x, y) & 0xFFFFFF) != first) return false;
            }
        }
        return true;
    }

    /** One face box in the middle of the picture: eyes, nose and mouth corners inside it. */
    private static JsonObject face(int w, int h) {
        int x = w / 4, y = h / 4, fw = w / 2, fh = h / 2;
        JsonObject face = new JsonObject();
        face.addProperty("height", fh);
        int[][] marks = {{30, 40}, {70, 40}, {50, 60}, {35, 80}, {65, 80}}; // percent of the box
        for (int i = 0; i < marks.length; i++) {
            face.addProperty("lm" + (i + 1) + "_x", x + fw * marks[i][0] / 100);
            face.addProperty("lm" + (i + 1) + "_y", y + fh * marks[i][1] / 100);
        }
        face.addProperty("width", fw);
        face.addProperty("x", x);
        face.addProperty("y", y);
        return face;
    }

    /** The value of key as a string, or null when it is absent or not a primitive. */
    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }

    private static void send(HttpExchange exchange, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A JSON-RPC error object, answered with HTTP 200 in place of a result. */
    private static final class RpcError extends Exception {
        final JsonObject json = new JsonObject();

        RpcError(int code, String message) {
            super(message);
            json.addProperty("code", code);
            json.addProperty("message", message);
        }
    }
}
