/*
 * Starts the application with its chat model aimed at the local server that OpenAiStandIn runs,
 * then calls both endpoints as JSON-RPC 2.0 requests over a WebSocket. Every test goes through
 * call, which opens a fresh socket, sends one request with id 7 and returns the first complete
 * text reply. Since that server builds each field from the prompt's code blocks, the expected
 * strings reveal which prompt ran and where each argument landed.
 */
package org.chappiebot;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertEquals;

import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.common.http.TestHTTPResource;
import io.quarkus.test.junit.QuarkusTest;
import io.vertx.core.json.JsonArray;
import io.vertx.core.json.JsonObject;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

import org.junit.jupiter.api.Test;

/**
 * The two JSON-RPC jobs over a real WebSocket, answered by the OpenAI stand-in, whose fields come
 * from the code blocks of the prompt: a field named *source gets the last block, the others the
 * first line of the first block and the number of blocks.
 */
@QuarkusTest
@QuarkusTestResource(OpenAiStandIn.class)
class JsonRpcTest {

    static final String STACKTRACE = "java.lang.NullPointerException: name is null\n\tat Greeter.greet(Greeter.java:3)";
    static final String SOURCE = "class Greeter {\n    String greet(String name) {\n        return name.trim();\n    }\n}";

    @TestHTTPResource("/quarkus/json-rpc")
    URI endpoint;

    @Test
    void suggestFixAnswersFromStacktraceAndSource() throws Exception {
        JsonObject reply = call("exception#suggestfix", named().put("stacktrace", STACKTRACE).put("source", SOURCE));

        assertEquals(7, reply.getInteger("id"));
        JsonObject fix = reply.getJsonObject("result");
        // Two code blocks, stacktrace then source: the first line of the first block is the
        // exception line, and suggestedSource gets the last block, SOURCE.
        assertEquals("response: java.lang.NullPointerException: name is null (2 code blocks)", fix.getString("response"));
        assertEquals("diff: java.lang.NullPointerException: name is null (2 code blocks)", fix.getString("diff"));
        assertEquals(SOURCE, fix.getString("suggestedSource"));
    }

    @Test
    void suggestTestAnswersFromSource() throws Exception {
        JsonObject test = call("testing#suggesttest", named().put("source", SOURCE)).getJsonObject("result");

        assertEquals("explanation: class Greeter { (1 code blocks)", test.getString("explanation"));
        assertEquals(SOURCE, test.getString("suggestedTestSource"));
    }

    // The rules that the jobs rest on.

    @Test
    void positionalParametersFollowTheRecordedOrder() throws Exception {
        // Array params bind by position in suggestfix's declared order, so the fourth item fills
        // stacktrace and the fifth fills source.
        JsonObject fix = call("exception#suggestfix", new JsonArray().add("Java").add("Quarkus").add("3.13.3")
                .add(STACKTRACE).add(SOURCE)).getJsonObject("result");

        assertEquals(SOURCE, fix.getString("suggestedSource"));
        assertEquals("explanation: java.lang.NullPointerException: name is null (2 code blocks)",
                fix.getString("explanation"));
    }

    @Test
    void emptySourceAsksWithTheStacktraceAlone() throws Exception {
        JsonObject fix = call("exception#suggestfix", named().put("stacktrace", STACKTRACE).put("source", ""))
                .getJsonObject("result");

        // An empty source sends the one-block prompt, so the last block is the whole stacktrace
        // and the count is 1.
        assertEquals(STACKTRACE, fix.getString("suggestedSource"));
        assertEquals("response: java.lang.NullPointerException: name is null (1 code blocks)", fix.getString("response"));
    }

    @Test
    void unknownMethodIsAnError() throws Exception {
        JsonObject reply = call("exception#explain", named());

        // -32601 is the JSON-RPC 2.0 code for Method not found, and the request's id is still
        // echoed.
        assertEquals(-32601, reply.getJsonObject("error").getInteger("code"));
        assertEquals(7, reply.getInteger("id"));
    }

    /**
     * These are the parameters both endpoints share; each test adds the rest, so the names sent
     * equal the endpoint's parameter names.
     */
    static JsonObject named() {
        return new JsonObject().put("programmingLanguage", "Java").put("product", "Quarkus").put("version", "3.13.3");
    }

    JsonObject call(String method, Object params) throws Exception {
        CompletableFuture<String> reply = new CompletableFuture<>();
        // Only the leading scheme is rewritten, http to ws (https to wss), and the handshake may
        // take at most 10 seconds.
        WebSocket socket = HttpClient.newHttpClient().newWebSocketBuilder()
                .buildAsync(URI.create(endpoint.toString().replaceFirst("^http", "ws")), new WebSocket.Listener() {
                    final StringBuilder text = new StringBuilder();

                    @Override
                    public CompletionStage<?> onText(WebSocket webSocket, CharSequence data, boolean last) {
                        text.append(data);
                        // A message can come in several frames; only the last one completes the
                        // reply, and later messages leave it unchanged.
                        if (last) {
                            reply.complete(text.toString());
                        }
                        // The client delivers one more message per request call, so without this
                        // nothing after the first frame would arrive.
                        webSocket.request(1);
                        return null;
                    }
                }).get(10, SECONDS);
        try {
            socket.sendText(new JsonObject().put("jsonrpc", "2.0").put("id", 7).put("method", method)
                    .put("params", params).encode(), true);
            return new JsonObject(reply.get(30, SECONDS));
        } finally {
            socket.abort();
        }
    }
}
