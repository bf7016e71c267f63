/*
 * Reads one object that an earlier task stored on the startup context and hands it to
 * BlockingOperationRecorder.control as a one-element list.
 */
package io.quarkus.deployment.steps;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        this.deploy_0(startupContext, $quarkus$createArray());
    }


    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] proxies) {
        io.quarkus.runtime.BlockingOperationRecorder blockingOperationRecorder = new io.quarkus.runtime.BlockingOperationRecorder();
        // Capacity 1 matches the single element added below.
        java.util.ArrayList controls = new java.util.ArrayList(1);
        // Read without a cast, so whatever that key holds is passed on as it is.
        java.lang.Object control = startupContext.getValue("proxykey8");
        controls.add(control);
        blockingOperationRecorder.control(controls);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
