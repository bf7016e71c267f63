/*
 * Builds chat memory setup from config. It binds ChatMemoryConfig under the
 * quarkus.langchain4j.chat-memory prefix, passes it to messageWindow, and stores the returned
 * object on the startup context for later tasks.
 */
package io.quarkus.deployment.steps;

public class ChatMemoryProcessor$setupBeans1260795988 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ChatMemoryProcessor.setupBeans");
        this.deploy_0(startupContext, $quarkus$createArray());
    }


    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] proxies) {
        io.quarkiverse.langchain4j.runtime.ChatMemoryRecorder chatMemoryRecorder = new io.quarkiverse.langchain4j.runtime.ChatMemoryRecorder();
        // The cast assumes the MicroProfile config is a SmallRyeConfig; any other implementation
        // fails with ClassCastException.
        io.smallrye.config.SmallRyeConfig smallRyeConfig = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig();
        io.quarkiverse.langchain4j.runtime.aiservice.ChatMemoryConfig configMapping = smallRyeConfig
                .getConfigMapping(io.quarkiverse.langchain4j.runtime.aiservice.ChatMemoryConfig.class,
                        "quarkus.langchain4j.chat-memory");
        // The result is stored as returned, without a cast.
        startupContext.putValue("proxykey37", chatMemoryRecorder.messageWindow(configMapping));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
