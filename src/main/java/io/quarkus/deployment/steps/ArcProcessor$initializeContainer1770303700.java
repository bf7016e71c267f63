/*
 * Starts the ArC container. It reads the shutdown context and a runtime value that an earlier task
 * stored, passes both to initContainer, and stores the result under a new key. Any throwable is
 * rethrown unchanged through the rethrow helper.
 */
package io.quarkus.deployment.steps;

public class ArcProcessor$initializeContainer1770303700 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        this.deploy_0(startupContext, $quarkus$createArray());
    }


    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] proxies) {
        try {
            io.quarkus.arc.runtime.ArcRecorder arcRecorder = new io.quarkus.arc.runtime.ArcRecorder();
            io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) startupContext
                    .getValue("io.quarkus.runtime.ShutdownContext");
            // The cast fails with ClassCastException if that key holds another type.
            io.quarkus.runtime.RuntimeValue runtimeValue = (io.quarkus.runtime.RuntimeValue) startupContext
                    .getValue("proxykey33");
            startupContext.putValue("proxykey112", arcRecorder.initContainer(shutdownContext,
                    runtimeValue, false));
        } catch (Throwable e) {
            // Writing throw before the call lets the catch end in a throw statement, even though
            // rethrow itself always throws.
            throw rethrow(e);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(
            Throwable t) throws T {
        // The cast is unchecked and erased, so the original throwable, checked or not, propagates
        // as it is; the method never returns normally.
        throw (T) t;
    }
}
