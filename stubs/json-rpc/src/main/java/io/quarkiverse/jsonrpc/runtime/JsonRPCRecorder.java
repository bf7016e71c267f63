/*
 * Stand-in for the JSON-RPC extension's recorder, which no registry here serves. It keeps the
 * methods that the recorded step registers and answers JSON-RPC 2.0 requests sent as WebSocket
 * text frames: params as an object find a method by its name and sorted parameter names, params as
 * an array by its positional key. The method runs on its bean, off the event loop and with the
 * request context active.
 */
package io.quarkiverse.jsonrpc.runtime;

import io.quarkiverse.jsonrpc.runtime.model.JsonRPCMethod;
import io.quarkiverse.jsonrpc.runtime.model.JsonRPCMethodName;
import io.quarkus.arc.ManagedContext;
import io.quarkus.arc.runtime.BeanContainer;
import io.vertx.core.Handler;
import io.vertx.core.http.ServerWebSocket;
import io.vertx.core.json.Json;
import io.vertx.core.json.JsonArray;
import io.vertx.core.json.JsonObject;
import io.vertx.ext.web.RoutingContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

public class JsonRPCRecorder {

    static final int METHOD_NOT_FOUND = -32601;
    static final int INTERNAL_ERROR = -32603;

    private BeanContainer beanContainer;
    private final Map<String, JsonRPCMethod> methodsByKey = new HashMap<>();

    public void createJsonRpcRouter(BeanContainer beanContainer, Map<JsonRPCMethodName, JsonRPCMethod> methods) {
        this.beanContainer = beanContainer;
        methods.forEach((name, method) -> {
            methodsByKey.put(name.getName(), method);
            methodsByKey.put(name.getOrderedParameterKey(), method);
        });
    }

    public Handler<RoutingContext> webSocketHandler() {
        return ctx -> ctx.request().toWebSocket()
                .onSuccess(socket -> socket.textMessageHandler(text -> answer(ctx, socket, new JsonObject(text))))
                .onFailure(ctx::fail);
    }

    private void answer(RoutingContext ctx, ServerWebSocket socket, JsonObject request) {
        Object id = request.getValue("id");
        Object params = request.getValue("params");
        JsonRPCMethod method = methodsByKey.get(key(request.getString("method"), params));
        if (method == null) {
            socket.writeTextMessage(error(id, METHOD_NOT_FOUND, "Method not found: " + request.getString("method")));
            return;
        }
        ctx.vertx().executeBlocking(() -> invoke(method, params)).onComplete(call -> socket.writeTextMessage(call.succeeded()
                ? reply(id).put("result", call.result()).encode()
                : error(id, INTERNAL_ERROR, String.valueOf(call.cause()))));
    }

    private static String key(String method, Object params) {
        if (params instanceof JsonArray array) {
            return method + "[" + array.size() + "]";
        }
        JsonObject named = params instanceof JsonObject object ? object : new JsonObject();
        return method + "(" + String.join("|", new TreeSet<>(named.fieldNames())) + ")";
    }

    private Object invoke(JsonRPCMethod method, Object params) throws Exception {
        Object[] args = new Object[method.getParams().size()];
        int index = 0;
        for (Map.Entry<String, Class<?>> param : method.getParams().entrySet()) {
            Object value = params instanceof JsonArray array ? array.getValue(index)
                    : ((JsonObject) params).getValue(param.getKey());
            args[index++] = value == null ? null : Json.CODEC.fromValue(value, param.getValue());
        }
        Method target = method.getClazz().getMethod(method.getMethodName(),
                method.getParams().values().toArray(new Class<?>[0]));
        ManagedContext requestContext = beanContainer.requestContext();
        requestContext.activate();
        try {
            return target.invoke(beanContainer.beanInstance(method.getClazz()), args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception cause ? cause : e;
        } finally {
            requestContext.terminate();
        }
    }

    private static JsonObject reply(Object id) {
        return new JsonObject().put("jsonrpc", "2.0").put("id", id);
    }

    private static String error(Object id, int code, String message) {
        return reply(id).put("error", new JsonObject().put("code", code).put("message", message)).encode();
    }
}
