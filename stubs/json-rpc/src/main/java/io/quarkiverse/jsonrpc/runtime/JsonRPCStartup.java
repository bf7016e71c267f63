/*
 * Stand-in for what the JSON-RPC extension's build does: once at startup it runs the recorded step
 * io.quarkus.deployment.steps.JsonRPCProcessor$registerHandlers1364434029 (by name: it is built after
 * this stub) with the application's BeanContainer under proxykey114, and mounts the WebSocket handler
 * that the step stores under proxykey119 at /quarkus/json-rpc.
 */
package io.quarkiverse.jsonrpc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.vertx.core.Handler;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.RoutingContext;

import jakarta.enterprise.event.Observes;
import jakarta.inject.Singleton;

import java.util.List;

@Singleton
public class JsonRPCStartup {

    static final String STEP = "io.quarkus.deployment.steps.JsonRPCProcessor$registerHandlers1364434029";
    static final String PATH = "/quarkus/json-rpc";

    @SuppressWarnings("unchecked")
    void mount(@Observes Router router) throws Exception {
        try (StartupContext context = new StartupContext()) {
            context.putValue("proxykey114", new ArcRecorder().initBeanContainer(Arc.container(), List.of()));
            Class<?> step = Class.forName(STEP, true, Thread.currentThread().getContextClassLoader());
            ((StartupTask) step.getDeclaredConstructor().newInstance()).deploy(context);
            router.route(PATH).handler((Handler<RoutingContext>) context.getValue("proxykey119"));
        }
    }
}
