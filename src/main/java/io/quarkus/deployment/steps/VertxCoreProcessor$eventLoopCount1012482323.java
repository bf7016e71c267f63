/*
 * Works out the number of Vert.x event loop threads from the quarkus.vertx configuration and
 * stores the result in the startup context under proxykey22.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        // The configuration mapping is fetched the same way as in VertxCoreProcessor.build. The
        // cast to SmallRyeConfig throws a ClassCastException if the provider returns some other
        // Config implementation.
        context.putValue("proxykey22", new VertxCoreRecorder().calculateEventLoopThreads(((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
