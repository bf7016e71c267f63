/*
 * Creates the message bundle context at startup from two empty maps, so it has no default bundle
 * interfaces and no bundle method names, and stores it under "proxykey81" for later tasks to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.qute.runtime.MessageBundleRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class MessageBundleProcessor$initBundleContext87446725 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MessageBundleProcessor.initBundleContext");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        MessageBundleRecorder recorder = new MessageBundleRecorder();
        Map defaultBundleInterfaces = new HashMap<>();
        Map bundleMethodNames = new HashMap<>();
        // The result is kept as a plain Object, so anything that reads "proxykey81" has to cast it
        // itself.
        Object bundleContext = recorder.createContext(defaultBundleInterfaces, bundleMethodNames);
        context.putValue("proxykey81", bundleContext);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
