/*
 * Creates the thread factory for the NORMAL launch mode and stores it under proxykey5, which
 * ThreadPoolSetup.createExecutor reads as its thread factory.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        // The launch mode is resolved by name, so the string must match a LaunchMode constant
        // exactly, or valueOf throws IllegalArgumentException.
        context.putValue("proxykey5", new VertxCoreRecorder().createThreadFactory(LaunchMode.valueOf("NORMAL")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
