/*
 * Hands the shutdown listeners to the shutdown recorder at startup. The recorder is built from the
 * static ShutdownConfig. It is then given a two-element list holding the listeners that other
 * tasks stored under "proxykey67" and "proxykey126".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;
import java.util.List;

public class ShutdownListenerBuildStep$setupShutdown1533204416 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        ShutdownConfig shutdownConfig = Config.ShutdownConfig;
        ShutdownRecorder recorder = new ShutdownRecorder(shutdownConfig);
        // The capacity of 2 matches the two listeners added, and the list keeps the order in which
        // they are added here when it is passed to setListeners.
        List allListeners = new ArrayList<>(2);
        allListeners.add(context.getValue("proxykey67"));
        allListeners.add(context.getValue("proxykey126"));
        recorder.setListeners(allListeners, false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
