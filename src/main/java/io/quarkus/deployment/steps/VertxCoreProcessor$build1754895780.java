/*
 * Creates the Vert.x instance and publishes three results for the runtime synthetic-bean step.
 * configureVertx receives the quarkus.vertx configuration mapping, the thread pool configuration,
 * the NORMAL launch mode, the shutdown context, an empty customizer list and the executor from
 * ThreadPoolSetup. Its result goes under proxykey45. The main and boss suppliers go under
 * proxykey46 and proxykey47.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$build1754895780 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        // The cast assumes the active configuration is a SmallRyeConfig. The mapping is bound to
        // the quarkus.vertx prefix.
        VertxConfiguration configMapping = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        ThreadPoolConfig config = Config.ThreadPoolConfig;
        // The list stays empty, so configureVertx is called with no customizers.
        ArrayList customizers = new ArrayList();
        LaunchMode mode = LaunchMode.valueOf("NORMAL");
        ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        // The executor comes from ThreadPoolSetup.createExecutor, so that step must run before
        // this one.
        ExecutorService executorService = (ExecutorService) context.getValue("proxykey41");
        context.putValue("proxykey45", recorder.configureVertx(configMapping, config, mode, shutdownContext, customizers, executorService));
        // The suppliers are taken from the same recorder after configureVertx and become
        // proxykey102 and proxykey101 in the runtime bean map.
        context.putValue("proxykey46", recorder.mainSupplier());
        context.putValue("proxykey47", recorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
