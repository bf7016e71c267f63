/*
 * Configures Mutiny's runtime infrastructure at startup from three values that other tasks are
 * expected to have put in the context already. These are a ScheduledExecutorService under
 * "proxykey41", the ShutdownContext under its class name and a ContextHandler under "proxykey35".
 * Nothing is stored back.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ScheduledExecutorService;

import org.jboss.threads.ContextHandler;

public class MutinyProcessor$runtimeInit866247078 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        MutinyInfrastructure mutinyInfrastructure = new MutinyInfrastructure();
        // The context propagation task reads this same "proxykey41" entry as an ExecutorService,
        // so the stored object has to be a ScheduledExecutorService for both casts to succeed.
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) context.getValue("proxykey41");
        ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        ContextHandler contextHandler = (ContextHandler) context.getValue("proxykey35");
        mutinyInfrastructure.configureMutinyInfrastructure(scheduledExecutorService, shutdownContext, contextHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
