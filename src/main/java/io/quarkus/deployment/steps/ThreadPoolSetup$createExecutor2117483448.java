/*
 * Builds the application's main executor from the thread pool configuration and publishes it under
 * proxykey41. Both VertxCoreProcessor.build and the runtime synthetic-bean step read that key. It
 * depends on the thread factory and context handler that two VertxCoreProcessor steps store first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        // The configuration is read from the static Config holder and passed into the recorder's
        // constructor, not into the setup call.
        ThreadPoolConfig config = Config.ThreadPoolConfig;
        ExecutorRecorder recorder = new ExecutorRecorder(config);
        ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        // The launch mode is fixed to NORMAL here, not read at startup.
        LaunchMode mode = LaunchMode.valueOf("NORMAL");
        // proxykey5 is written by createVertxThreadFactory and proxykey35 by
        // createVertxContextHandlers, so both steps must have run before this one.
        ThreadFactory threadFactory = (ThreadFactory) context.getValue("proxykey5");
        ContextHandler contextHandler = (ContextHandler) context.getValue("proxykey35");
        context.putValue("proxykey41", recorder.setupRunTime(shutdownContext, mode, threadFactory, contextHandler));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
