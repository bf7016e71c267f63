/*
 * Startup task that gives the JAX-RS reactive client recorder a new GenericTypeMapping. deploy
 * names the build step on the context, then deploy_0 creates the recorder and the mapping and
 * hands the mapping over, storing nothing in the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.jaxrs.client.reactive.runtime.JaxrsClientReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import org.jboss.resteasy.reactive.common.core.GenericTypeMapping;

public class JaxrsClientReactiveProcessor$registerInvocationCallbacks765181560 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("JaxrsClientReactiveProcessor.registerInvocationCallbacks");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        JaxrsClientReactiveRecorder recorder = new JaxrsClientReactiveRecorder();
        // No entries are added before the hand-over, so the recorder receives an empty mapping.
        GenericTypeMapping genericTypeMapping = new GenericTypeMapping();
        recorder.setGenericTypeMapping(genericTypeMapping);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
