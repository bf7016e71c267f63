/*
 * Creates the two declarative AI services at startup and stores each result on the shared startup
 * context under its own key, where later tasks can read it with getValue. Both are built from the
 * same settings except for the interface name and the tool list. The test assistant is created
 * first.
 */
package io.quarkus.deployment.steps;

public class AiServicesProcessor$handleDeclarativeServices1918630977 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("AiServicesProcessor.handleDeclarativeServices");
        this.deploy_0(startupContext, $quarkus$createArray());
    }


    /**
     * Each createDeclarativeAiService result is stored straight away, so an exception from the
     * first call stops the step before the second service is created.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] proxies) {
        io.quarkiverse.langchain4j.runtime.AiServicesRecorder aiServicesRecorder = new io.quarkiverse.langchain4j.runtime.AiServicesRecorder();
        // Passed empty, with nothing added.
        java.util.ArrayList testAssistantTools = new java.util.ArrayList();
        // The supplier classes are passed by name as strings; the null and "<default>" slots are
        // passed as they stand.
        startupContext.putValue("proxykey78",
                aiServicesRecorder
                        .createDeclarativeAiService(new io.quarkiverse.langchain4j.runtime.aiservice.DeclarativeAiServiceCreateInfo(
                                "org.chappiebot.test.TestAssistant", null, testAssistantTools,
                                "io.quarkiverse.langchain4j.RegisterAiService$BeanChatMemoryProviderSupplier", null,
                                "io.quarkiverse.langchain4j.RegisterAiService$BeanIfExistsRetrievalAugmentorSupplier",
                                "io.quarkiverse.langchain4j.RegisterAiService$BeanIfExistsAuditServiceSupplier",
                                "io.quarkiverse.langchain4j.RegisterAiService$BeanIfExistsModerationModelSupplier", null,
                                "<default>", "<default>", false, false)));
        java.util.ArrayList exceptionAssistantTools = new java.util.ArrayList();
        startupContext.putValue("proxykey82",
                aiServicesRecorder
                        .createDeclarativeAiService(new io.quarkiverse.langchain4j.runtime.aiservice.DeclarativeAiServiceCreateInfo(
                                "org.chappiebot.exception.ExceptionAssistant", null, exceptionAssistantTools,
                                "io.quarkiverse.langchain4j.RegisterAiService$BeanChatMemoryProviderSupplier", null,
                                "io.quarkiverse.langchain4j.RegisterAiService$BeanIfExistsRetrievalAugmentorSupplier",
                                "io.quarkiverse.langchain4j.RegisterAiService$BeanIfExistsAuditServiceSupplier",
                                "io.quarkiverse.langchain4j.RegisterAiService$BeanIfExistsModerationModelSupplier", null,
                                "<default>", "<default>", false, false)));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
