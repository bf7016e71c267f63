/*
 * Initializes Stork at startup. It reads the StorkConfiguration mapping under the "quarkus.stork"
 * prefix, the ShutdownContext, and a RuntimeValue that another task stored under "proxykey77". It
 * passes all three to initialize and stores nothing back.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.stork.SmallRyeStorkRecorder;
import io.quarkus.stork.StorkConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class SmallRyeStorkProcessor$initializeStork1271227497 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeStorkProcessor.initializeStork");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        SmallRyeStorkRecorder recorder = new SmallRyeStorkRecorder();
        // The cast requires the active Config to be a SmallRyeConfig. getConfigMapping then fills
        // StorkConfiguration from the properties under the prefix.
        StorkConfiguration storkConfigurationConfigMapping =
                ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(StorkConfiguration.class, "quarkus.stork");
        ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        // Raw RuntimeValue: only the wrapper type is cast here, and the type of the value it wraps
        // is not checked.
        RuntimeValue runtimeValue = (RuntimeValue) context.getValue("proxykey77");
        recorder.initialize(shutdownContext, runtimeValue, storkConfigurationConfigMapping);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
