/*
 * Sets up SmallRye Context Propagation at startup around the executor stored under "proxykey41".
 * configureRuntime first receives that executor and the ShutdownContext. A managed executor is
 * then built from the same entry and stored under "proxykey49" for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1909893707 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        ExecutorService executorService = (ExecutorService) context.getValue("proxykey41");
        ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureRuntime(executorService, shutdownContext);
        // The executor is read from the context again instead of reusing the local variable, and
        // both reads return the entry under "proxykey41".
        Object managedExecutor = recorder.initializeManagedExecutor((ExecutorService) context.getValue("proxykey41"));
        context.putValue("proxykey49", managedExecutor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
