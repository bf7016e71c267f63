/*
 * Registers two JSON-RPC methods at startup and builds the router and WebSocket handler for them.
 * deploy_0 describes each method by a JsonRPCMethodName key and a JsonRPCMethod value. The value
 * holds the method's short name, its String parameters in a LinkedHashMap and its endpoint class,
 * loaded through the thread context class loader. The filled map goes to createJsonRpcRouter
 * together with the BeanContainer from "proxykey114". Only after that is webSocketHandler called
 * and its result stored under "proxykey119". Any failure, including a class that cannot be loaded,
 * is rethrown unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkiverse.jsonrpc.runtime.JsonRPCRecorder;
import io.quarkiverse.jsonrpc.runtime.model.JsonRPCMethod;
import io.quarkiverse.jsonrpc.runtime.model.JsonRPCMethodName;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class JsonRPCProcessor$registerHandlers1364434029 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("JsonRPCProcessor.registerHandlers");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        try {
            JsonRPCRecorder recorder = new JsonRPCRecorder();
            Map<JsonRPCMethodName, JsonRPCMethod> methods = new HashMap<>();
            JsonRPCMethodName methodName = new JsonRPCMethodName();
            // The name joins the scope, the method and its parameter names in alphabetical order,
            // separated by "|". The ordered key carries only the parameter count instead, here 5
            // for the five parameters put below.
            methodName.setName("exception#suggestfix(product|programmingLanguage|source|stacktrace|version)");
            methodName.setOrderedParameterKey("exception#suggestfix[5]");
            JsonRPCMethod method = new JsonRPCMethod();
            // Neither flag is set, so the method is marked neither explicitly blocking nor
            // explicitly non-blocking.
            method.setExplicitlyBlocking(false);
            method.setExplicitlyNonBlocking(false);
            method.setMethodName("suggestfix");
            // The insertion order here (programmingLanguage, product, version, stacktrace, source)
            // differs from the alphabetical order in the name, and the LinkedHashMap keeps this
            // insertion order.
            LinkedHashMap params = new LinkedHashMap<>();
            params.put("programmingLanguage", Class.forName("java.lang.String", true, Thread.currentThread().getContextClassLoader()));
            params.put("product", Class.forName("java.lang.String", true, Thread.currentThread().getContextClassLoader()));
            params.put("version", Class.forName("java.lang.String", true, Thread.currentThread().getContextClassLoader()));
            params.put("stacktrace", Class.forName("java.lang.String", true, Thread.currentThread().getContextClassLoader()));
            params.put("source", Class.forName("java.lang.String", true, Thread.currentThread().getContextClassLoader()));
            method.setParams(params);
            // Passing true initializes the endpoint class as it loads. A class that cannot be
            // found throws ClassNotFoundException, which the catch below passes to rethrow.
            Class<?> clazz = Class.forName("org.chappiebot.exception.ExceptionEndpoint", true, Thread.currentThread().getContextClassLoader());
            method.setClazz(clazz);
            methods.put(methodName, method);
            JsonRPCMethodName methodName1 = new JsonRPCMethodName();
            methodName1.setName("testing#suggesttest(product|programmingLanguage|source|version)");
            methodName1.setOrderedParameterKey("testing#suggesttest[4]");
            JsonRPCMethod method2 = new JsonRPCMethod();
            method2.setExplicitlyBlocking(false);
            method2.setExplicitlyNonBlocking(false);
            method2.setMethodName("suggesttest");
            LinkedHashMap params2 = new LinkedHashMap<>();
            params2.put("programmingLanguage", Class.forName("java.lang.String", true, Thread.currentThread().getContextClassLoader()));
            params2.put("product", Class.forName("java.lang.String", true, Thread.currentThread().getContextClassLoader()));
            params2.put("version", Class.forName("java.lang.String", true, Thread.currentThread().getContextClassLoader()));
            params2.put("source", Class.forName("java.lang.String", true, Thread.currentThread().getContextClassLoader()));
            method2.setParams(params2);
            Class<?> clazz1 = Class.forName("org.chappiebot.test.TestEndpoint", true, Thread.currentThread().getContextClassLoader());
            method2.setClazz(clazz1);
            methods.put(methodName1, method2);
            BeanContainer container = (BeanContainer) context.getValue("proxykey114");
            recorder.createJsonRpcRouter(container, methods);
            Object handler = recorder.webSocketHandler();
            context.putValue("proxykey119", handler);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    /**
     * Throws t unchanged. The unchecked cast to T lets a checked exception leave deploy_0 without
     * being declared or wrapped. The RuntimeException return type only lets callers write throw
     * rethrow(...), and the method never returns normally.
     */
    static private <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
