/*
 * Builds a chat model and a streaming chat model at startup from the LangChain4j config mapping
 * and stores them under "proxykey87" and "proxykey89" for later tasks. Both models come from the
 * same mapping object, read once.
 */
package io.quarkus.deployment.steps;

import io.quarkiverse.langchain4j.openai.runtime.OpenAiRecorder;
import io.quarkiverse.langchain4j.openai.runtime.config.LangChain4jOpenAiConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class OpenAiProcessor$generateBeans801072037 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OpenAiProcessor.generateBeans");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        OpenAiRecorder recorder = new OpenAiRecorder();
        // The cast requires the active Config to be a SmallRyeConfig, and any other implementation
        // fails here with a ClassCastException. getConfigMapping then fills the mapping interface
        // from properties under the given prefix.
        LangChain4jOpenAiConfig langChain4jOpenAiConfigMapping =
                ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(LangChain4jOpenAiConfig.class, "quarkus.langchain4j.openai");
        // Both models are requested under the same "<default>" name and share the one config
        // mapping.
        Object chatModel = recorder.chatModel(langChain4jOpenAiConfigMapping, "<default>");
        context.putValue("proxykey87", chatModel);
        Object streamingChatModel = recorder.streamingChatModel(langChain4jOpenAiConfigMapping, "<default>");
        context.putValue("proxykey89", streamingChatModel);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
