/*
 * Runs the python3 script as a child process for the tests and returns the config override that
 * sends chat model requests to it; stop kills the process.
 */
package org.chappiebot;

import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Map;

/**
 * Starts the OpenAI stand-in from stubs/ on a free port for the tests and points the chat model at
 * it.
 */
public class OpenAiStandIn implements QuarkusTestResourceLifecycleManager {

    private Process server;

    @Override
    public Map<String, String> start() {
        try {
            server = new ProcessBuilder("python3", "stubs/openai-server.py", "0")
                    .redirectError(ProcessBuilder.Redirect.INHERIT).start();
            // Blocks until the script's first stdout line, expected as "listening on <port>"; if
            // the script exits first, readLine gives null and the exception from substring is
            // wrapped below.
            String ready = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
            String port = ready.substring("listening on ".length());
            return Map.of("quarkus.langchain4j.openai.base-url", "http://127.0.0.1:" + port + "/v1");
        } catch (Exception e) {
            throw new IllegalStateException("The OpenAI stand-in did not start", e);
        }
    }

    @Override
    public void stop() {
        server.destroy();
    }
}
