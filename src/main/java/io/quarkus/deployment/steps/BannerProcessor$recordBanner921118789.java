/*
 * Wraps the banner runtime config in a RuntimeValue and gives it to a new BannerRecorder. The
 * supplier that recorder returns for the fixed multi-line banner text is stored on the startup
 * context under a key for later tasks.
 */
package io.quarkus.deployment.steps;

public class BannerProcessor$recordBanner921118789 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BannerProcessor.recordBanner");
        this.deploy_0(startupContext, $quarkus$createArray());
    }


    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] proxies) {
        io.quarkus.runtime.BannerRuntimeConfig bannerRuntimeConfig = io.quarkus.runtime.generated.Config.BannerRuntimeConfig;
        // The recorder takes the config through this wrapper rather than directly.
        io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue(bannerRuntimeConfig);
        io.quarkus.runtime.BannerRecorder bannerRecorder = new io.quarkus.runtime.BannerRecorder(runtimeValue);
        // The banner is a string literal; the \\ and \' escapes keep the backslashes and quotes of
        // the art intact.
        startupContext.putValue("proxykey53", bannerRecorder.provideBannerSupplier(
                "   ___ _                       _       \n  / __\\ |__   __ _ _ __  _ __ (_) ___  \n / /  | \'_ \\ / _` | \'_ \\| \'_ \\| |/ _ \\ \n/ /___| | | | (_| | |_) | |_) | |  __/ \n\\____/|_| |_|\\__,_| .__/| .__/|_|\\___| \n                  |_|   |_|           \n---------------------- assistant.example\n\n              Powered by Quarkus 3.13.3\n"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
