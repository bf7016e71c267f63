/*
 * Stand-in for the JSON-RPC extension's method description, which no registry here serves: the
 * bean class, the Java method name and its parameters (name to type, in declaration order).
 */
package io.quarkiverse.jsonrpc.runtime.model;

import java.util.Map;

public class JsonRPCMethod {

    private Class<?> clazz;
    private String methodName;
    private Map<String, Class<?>> params;
    private boolean explicitlyBlocking;
    private boolean explicitlyNonBlocking;

    public Class<?> getClazz() {
        return clazz;
    }

    public void setClazz(Class<?> clazz) {
        this.clazz = clazz;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public Map<String, Class<?>> getParams() {
        return params;
    }

    public void setParams(Map<String, Class<?>> params) {
        this.params = params;
    }

    public void setExplicitlyBlocking(boolean explicitlyBlocking) {
        this.explicitlyBlocking = explicitlyBlocking;
    }

    public void setExplicitlyNonBlocking(boolean explicitlyNonBlocking) {
        this.explicitlyNonBlocking = explicitlyNonBlocking;
    }
}
