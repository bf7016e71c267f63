/*
 * Stand-in for the JSON-RPC extension's method key, which no registry here serves: the name with
 * the sorted parameter names, and the key that counts positional parameters. Usable as a map key.
 */
package io.quarkiverse.jsonrpc.runtime.model;

import java.util.Objects;

public class JsonRPCMethodName {

    private String name;
    private String orderedParameterKey;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrderedParameterKey() {
        return orderedParameterKey;
    }

    public void setOrderedParameterKey(String orderedParameterKey) {
        this.orderedParameterKey = orderedParameterKey;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonRPCMethodName that
                && Objects.equals(name, that.name)
                && Objects.equals(orderedParameterKey, that.orderedParameterKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, orderedParameterKey);
    }
}
