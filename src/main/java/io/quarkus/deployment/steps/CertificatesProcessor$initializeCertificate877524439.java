/*
 * Validates the configured TLS certificates at startup, then publishes the recorder's supplier on
 * the startup context. The certificate settings are bound from config, and the shutdown context
 * and a Vert.x value come from earlier tasks.
 */
package io.quarkus.deployment.steps;

public class CertificatesProcessor$initializeCertificate877524439 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("CertificatesProcessor.initializeCertificate");
        this.deploy_0(startupContext, $quarkus$createArray());
    }


    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] proxies) {
        io.quarkus.tls.runtime.CertificateRecorder certificateRecorder = new io.quarkus.tls.runtime.CertificateRecorder();
        io.smallrye.config.SmallRyeConfig smallRyeConfig = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig();
        // Binds the TlsConfig mapping under the quarkus.tls prefix from the current SmallRye
        // config.
        io.quarkus.tls.runtime.config.TlsConfig configMapping = smallRyeConfig
                .getConfigMapping(io.quarkus.tls.runtime.config.TlsConfig.class, "quarkus.tls");
        java.lang.Object vertx = startupContext.getValue("proxykey77");
        io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) startupContext
                .getValue("io.quarkus.runtime.ShutdownContext");
        // vertx is cast to RuntimeValue here; a value of another type under that key fails with
        // ClassCastException.
        certificateRecorder.validateCertificates(configMapping, (io.quarkus.runtime.RuntimeValue) vertx, shutdownContext);
        // Runs only after validateCertificates returns, so an exception during validation leaves
        // nothing stored under this key.
        startupContext.putValue("proxykey85", certificateRecorder.getSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
