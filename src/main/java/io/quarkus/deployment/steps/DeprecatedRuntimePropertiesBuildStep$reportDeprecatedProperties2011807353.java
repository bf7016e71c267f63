/*
 * Reports, at startup, a fixed set of eleven property names through the recorder's
 * reportDeprecatedProperties. The names are all added before the single call, and the set keeps
 * them in the order listed.
 */
package io.quarkus.deployment.steps;

public class DeprecatedRuntimePropertiesBuildStep$reportDeprecatedProperties2011807353 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("DeprecatedRuntimePropertiesBuildStep.reportDeprecatedProperties");
        this.deploy_0(startupContext, $quarkus$createArray());
    }


    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] proxies) {
        io.quarkus.runtime.configuration.DeprecatedRuntimePropertiesRecorder deprecatedRuntimePropertiesRecorder = new io.quarkus.runtime.configuration.DeprecatedRuntimePropertiesRecorder();
        // LinkedHashSet keeps insertion order and drops repeats, so adding a name twice leaves one
        // entry. To report another property, add its full key among the lines below.
        java.util.LinkedHashSet deprecatedProperties = new java.util.LinkedHashSet();
        deprecatedProperties.add("quarkus.log.console.color");
        deprecatedProperties.add("quarkus.rest-client.multipart.max-chunk-size");
        deprecatedProperties.add("quarkus.management.ssl.certificate.key-store-key-password");
        deprecatedProperties.add("quarkus.http.ssl.certificate.key-store-key-password-key");
        deprecatedProperties.add("quarkus.management.ssl.certificate.key-store-key-password-key");
        deprecatedProperties.add("quarkus.rest-client..multipart.max-chunk-size");
        deprecatedProperties.add("quarkus.http.ssl.certificate.key-store-key-alias");
        deprecatedProperties.add("quarkus.log.handler.console.color");
        deprecatedProperties.add("quarkus.management.ssl.certificate.key-store-key-alias");
        deprecatedProperties.add("quarkus.http.auth.form.redirect-after-login");
        deprecatedProperties.add("quarkus.http.ssl.certificate.key-store-key-password");
        // Called once, after all the adds, so the recorder receives every name in the order
        // listed.
        deprecatedRuntimePropertiesRecorder.reportDeprecatedProperties(deprecatedProperties);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
