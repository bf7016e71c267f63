/*
 * Registers, at startup, the per-method settings of two AI service interfaces with the langchain4j
 * recorder. deploy names the step on the startup context and calls deploy_0. deploy_0 builds one
 * map from interface name to class info. Each class info holds a map from a method signature
 * string to that method's prompts, placeholder positions, return type and reply format. The whole
 * map goes to the recorder in one setMetadata call at the end, so every entry must be built before
 * that call.
 */
package io.quarkus.deployment.steps;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Startup task with no fields; all state lives in locals of deploy_0 and in the recorder it feeds.
 */
public class AiServicesProcessor$handleAiServices507919795 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        // Records the step name on the shared context before any work starts, then runs the body
        // with the zero-length array from $quarkus$createArray.
        startupContext.setCurrentBuildStepName("AiServicesProcessor.handleAiServices");
        this.deploy_0(startupContext, $quarkus$createArray());
    }


    /**
     * Builds the metadata from the bottom up: message templates first, then per-method info, then
     * per-interface info, then the top-level map. The proxies argument is not read here.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] proxies) {
        // A new recorder instance; setMetadata at the end is the only call made on it.
        io.quarkiverse.langchain4j.runtime.AiServicesRecorder aiServicesRecorder = new io.quarkiverse.langchain4j.runtime.AiServicesRecorder();

        // Keyed by the fully qualified interface name; it ends up with two entries, the exception
        // assistant and the test assistant.
        HashMap serviceCreateInfos = new HashMap();

        // Keyed by method name plus parameter type list, so the two suggestFix overloads (four and
        // five String parameters) get separate entries.
        HashMap exceptionAssistantMethods = new HashMap();
        // One empty Optional reused for every unset slot below; an empty Optional holds nothing,
        // so sharing it across constructors changes nothing.
        java.util.Optional empty = java.util.Optional.empty();
        // ofNullable on a non-null literal always gives a present Optional. The text uses the
        // {programmingLanguage}, {product} and {version} placeholders.
        java.util.Optional systemMessage = java.util.Optional
                .ofNullable("    You are an AI assistant helping to debug {programmingLanguage} exceptions in a {product} {version} application.\n    You will receive the exception stacktrace and the relevant source that caused the exception.\n\n    Approach this task step-by-step, take your time and do not skip steps.\n\n    Respond with a json file, and only a json file, that is valid, and can be parsed in {programmingLanguage}.\n\n    You must respond in a valid JSON format.\n    You must not wrap JSON response in backticks, markdown, or in any other way, but return it as plain text.\n    The json response must contain the following fields:\n        - response (your reply)\n        - explanation\n        - diff (between source and suggested source, to show the changes)\n        - suggestedSource (this must be the full source code as provided, with the error fixed. Note that this suggested source should compile, and should not include any diff plus or minus in the code)\n\n   JSON Structure:\n   {\n       'response': 'String',\n       'explanation': 'String',\n       'diff': 'String',\n       'suggestedSource: 'String'\n   }\n\n");
        // Maps each placeholder name to the zero-based position of the method argument that fills
        // it. For a call suggestFix(a, b, c, d), {programmingLanguage} takes a (0), {product}
        // takes b (1), {version} takes c (2) and {stacktrace} takes d (3).
        HashMap systemMessageParams = new HashMap();
        systemMessageParams.put("product", 1);
        systemMessageParams.put("stacktrace", 3);
        systemMessageParams.put("programmingLanguage", 0);
        systemMessageParams.put("version", 2);

        // Pairs the system text with its placeholder map; the third slot is left empty.
        java.util.Optional systemMessageTemplate = java.util.Optional
                .ofNullable(
                        new io.quarkiverse.langchain4j.runtime.aiservice.AiServiceMethodCreateInfo.TemplateInfo(systemMessage,
                                systemMessageParams,
                                empty));
        // User turn of the four-argument overload; it fills {programmingLanguage} and
        // {stacktrace}.
        java.util.Optional userMessage = java.util.Optional
                .ofNullable(
                        "    I have the following {programmingLanguage} exception:\n    ```\n    {stacktrace}\n    ```\n    Please help me fix it.\n");
        // Holds the same positions as systemMessageParams, so each placeholder name reads the same
        // argument in both messages; keep the two maps in step when parameters change.
        HashMap userMessageParams = new HashMap();
        userMessageParams.put("product", 1);
        userMessageParams.put("stacktrace", 3);
        userMessageParams.put("programmingLanguage", 0);
        userMessageParams.put("version", 2);

        java.util.Optional userMessageTemplate = java.util.Optional
                .ofNullable(
                        new io.quarkiverse.langchain4j.runtime.aiservice.AiServiceMethodCreateInfo.TemplateInfo(userMessage,
                                userMessageParams,
                                empty));

        // Wraps the user template; the two other slots stay empty.
        io.quarkiverse.langchain4j.runtime.aiservice.AiServiceMethodCreateInfo.UserMessageInfo userMessageInfo = new io.quarkiverse.langchain4j.runtime.aiservice.AiServiceMethodCreateInfo.UserMessageInfo(
                userMessageTemplate, empty, empty);

        java.util.Optional schemaFlag = java.util.Optional.ofNullable(false);

        // The last argument repeats the four fields named in the system text (response,
        // explanation, diff, suggestedSource), each typed as string.
        io.quarkiverse.langchain4j.runtime.aiservice.AiServiceMethodCreateInfo.ResponseSchemaInfo responseSchemaInfo = new io.quarkiverse.langchain4j.runtime.aiservice.AiServiceMethodCreateInfo.ResponseSchemaInfo(
                true,
                false, schemaFlag,
                "\nYou must answer strictly in the following JSON format: {\n\"response\": (type: string),\n\"explanation\": (type: string),\n\"diff\": (type: string),\n\"suggestedSource\": (type: string)\n}");
        List emptyList = Collections.emptyList();
        // Describes the four-argument suggestFix: interface name, method name, templates, and the
        // return type written as a JVM type descriptor (L...;), with an empty list in the last
        // slot.
        io.quarkiverse.langchain4j.runtime.aiservice.AiServiceMethodCreateInfo suggestFixInfo = new io.quarkiverse.langchain4j.runtime.aiservice.AiServiceMethodCreateInfo(
                "org.chappiebot.exception.ExceptionAssistant", "suggestFix", systemMessageTemplate, userMessageInfo, empty, false,
                "Lorg/chappiebot/exception/SuggestedFix;", empty, empty, empty, responseSchemaInfo, emptyList);
        // The key spells out the method name and its four parameter types, which keeps this entry
        // apart from the five-argument overload below.
        exceptionAssistantMethods.put("suggestFix([java.lang.String, java.lang.String, java.lang.String, java.lang.String])",
                suggestFixInfo);
        // Same system text as the four-argument overload; only the placeholder map differs.
        java.util.Optional sourceSystemMessage = java.util.Optional
                .ofNullable("    You are an AI assistant helping to debug {programmingLanguage} exceptions in a {product} {version} application.\n    You will receive the exception stacktrace and the relevant source that caused the exception.\n\n    Approach this task step-by-step, take your time and do not skip steps.\n\n    Respond with a json file, and only a json file, that is valid, and can be parsed in {programmingLanguage}.\n\n    You must respond in a valid JSON format.\n    You must not wrap JSON response in backticks, markdown, or in any other way, but return it as plain text.\n    The json response must contain the following fields:\n        - response (your reply)\n        - explanation\n        - diff (between source and suggested source, to show the changes)\n        - suggestedSource (this must be the full source code as provided, with the error fixed. Note that this suggested source should compile, and should not include any diff plus or minus in the code)\n\n   JSON Structure:\n   {\n       'response': 'String',\n       'explanation': 'String',\n       'diff': 'String',\n       'suggestedSource: 'String'\n   }\n\n");
        // Adds {source} at position 4, the fifth argument. Positions 0 to 3 match the
        // four-argument overload, so both overloads take their shared arguments in the same order.
        HashMap sourceSystemMessageParams = new HashMap();
        sourceSystemMessageParams.put("product", 1);
        sourceSystemMessageParams.put("stacktrace", 3);
        sourceSystemMessageParams.put("programmingLanguage", 0);
        sourceSystemMessageParams.put("source", 4);
        sourceSystemMessageParams.put("version", 2);

        java.util.Optional sourceSystemMessageTemplate = java.util.Optional
                .ofNullable(
                        new io.quarkiverse.langchain4j.runtime.aiservice.AiServiceMethodCreateInfo.TemplateInfo(sourceSystemMessage,
                                sourceSystemMessageParams,
                                empty));
        // Like the four-argument user turn, with an extra {source} block after the stack trace.
        java.util.Optional sourceUserMessage = java.util.Optional
                .ofNullable(
                        "    I have the following {programmingLanguage} exception:\n    ```\n    {stacktrace}\n    ```\n    That comes from this code:\n    ```\n    {source}\n    ```\n    Please help me fix it.\n");
        HashMap sourceUserMessageParams = new HashMap();
        sourceUserMessageParams.put("product", 1);
        sourceUserMessageParams.put("stacktrace", 3);
        sourceUserMessageParams.put("programmingLanguage", 0);
        sourceUserMessageParams.put("source", 4);
        sourceUserMessageParams.put("version", 2);

        java.util.Optional sourceUserMessageTemplate = java.util.Optional
                .ofNullable(
                        new io.quarkiverse.langchain4j.runtime.aiservice.AiServiceMethodCreateInfo.TemplateInfo(sourceUserMessage,
                                sourceUserMessageParams,
                                empty));

        io.quarkiverse.langchain4j.runtime.aiservice.AiServiceMethodCreateInfo.UserMessageInfo sourceUserMessageInfo = new io.quarkiverse.langchain4j.runtime.aiservice.AiServiceMethodCreateInfo.UserMessageInfo(
                sourceUserMessageTemplate, empty, empty);

        java.util.Optional sourceSchemaFlag = java.util.Optional.ofNullable(false);

        io.quarkiverse.langchain4j.runtime.aiservice.AiServiceMethodCreateInfo.ResponseSchemaInfo sourceResponseSchemaInfo = new io.quarkiverse.langchain4j.runtime.aiservice.AiServiceMethodCreateInfo.ResponseSchemaInfo(
                true,
                false, sourceSchemaFlag,
                "\nYou must answer strictly in the following JSON format: {\n\"response\": (type: string),\n\"explanation\": (type: string),\n\"diff\": (type: string),\n\"suggestedSource\": (type: string)\n}");
        List sourceEmptyList = Collections.emptyList();
        io.quarkiverse.langchain4j.runtime.aiservice.AiServiceMethodCreateInfo suggestFixWithSourceInfo = new io.quarkiverse.langchain4j.runtime.aiservice.AiServiceMethodCreateInfo(
                "org.chappiebot.exception.ExceptionAssistant", "suggestFix", sourceSystemMessageTemplate, sourceUserMessageInfo, empty, false,
                "Lorg/chappiebot/exception/SuggestedFix;", empty, empty, empty, sourceResponseSchemaInfo, sourceEmptyList);
        // Second entry in the same method map. A key equal to the first would replace it, because
        // HashMap.put overwrites.
        exceptionAssistantMethods.put(
                "suggestFix([java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String])",
                suggestFixWithSourceInfo);
        // The second argument names the implementation class; the method map is passed as it is.
        io.quarkiverse.langchain4j.runtime.aiservice.AiServiceClassCreateInfo exceptionAssistantInfo = new io.quarkiverse.langchain4j.runtime.aiservice.AiServiceClassCreateInfo(
                exceptionAssistantMethods, "org.chappiebot.exception.ExceptionAssistant$$QuarkusImpl");
        serviceCreateInfos.put("org.chappiebot.exception.ExceptionAssistant", exceptionAssistantInfo);

        // The test assistant is built the same way, with one method.
        HashMap testAssistantMethods = new HashMap();
        java.util.Optional testSystemMessage = java.util.Optional
                .ofNullable("    You are an AI assistant helping to create Unit tests in {programmingLanguage} code from a {product} {version} application.\n    You will receive the code that needs a test.\n\n    Approach this task step-by-step, take your time and do not skip steps.\n\n    Respond with a json file, and only a json file, that is valid, and can be parsed in {programmingLanguage}.\n\n    You must respond in a valid JSON format.\n    You must not wrap JSON response in backticks, markdown, or in any other way, but return it as plain text.\n    The json response must contain the following fields:\n        - explanation\n        - suggestedTestSource (this must be the full source code for the test class. Note that this suggested test source should compile)\n\n   JSON Structure:\n   {\n       'explanation': 'String',\n       'suggestedTestSource: 'String'\n   }\n\n");
        // Here {source} sits at position 3, not 4. suggestTest(a, b, c, d) takes language, product
        // and version, then the class source; there is no stack trace slot.
        HashMap testSystemMessageParams = new HashMap();
        testSystemMessageParams.put("product", 1);
        testSystemMessageParams.put("programmingLanguage", 0);
        testSystemMessageParams.put("source", 3);
        testSystemMessageParams.put("version", 2);

        java.util.Optional testSystemMessageTemplate = java.util.Optional
                .ofNullable(
                        new io.quarkiverse.langchain4j.runtime.aiservice.AiServiceMethodCreateInfo.TemplateInfo(testSystemMessage,
                                testSystemMessageParams,
                                empty));
        java.util.Optional testUserMessage = java.util.Optional
                .ofNullable("    I have the following {programmingLanguage} class:\n    ```\n    {source}\n    ```\n\n    Please provide a test.\n");
        HashMap testUserMessageParams = new HashMap();
        testUserMessageParams.put("product", 1);
        testUserMessageParams.put("programmingLanguage", 0);
        testUserMessageParams.put("source", 3);
        testUserMessageParams.put("version", 2);

        java.util.Optional testUserMessageTemplate = java.util.Optional
                .ofNullable(
                        new io.quarkiverse.langchain4j.runtime.aiservice.AiServiceMethodCreateInfo.TemplateInfo(testUserMessage,
                                testUserMessageParams,
                                empty));

        io.quarkiverse.langchain4j.runtime.aiservice.AiServiceMethodCreateInfo.UserMessageInfo testUserMessageInfo = new io.quarkiverse.langchain4j.runtime.aiservice.AiServiceMethodCreateInfo.UserMessageInfo(
                testUserMessageTemplate, empty, empty);

        java.util.Optional testSchemaFlag = java.util.Optional.ofNullable(false);

        // Two fields are expected, explanation and suggestedTestSource, matching the system text.
        io.quarkiverse.langchain4j.runtime.aiservice.AiServiceMethodCreateInfo.ResponseSchemaInfo testResponseSchemaInfo = new io.quarkiverse.langchain4j.runtime.aiservice.AiServiceMethodCreateInfo.ResponseSchemaInfo(
                true,
                false, testSchemaFlag,
                "\nYou must answer strictly in the following JSON format: {\n\"explanation\": (type: string),\n\"suggestedTestSource\": (type: string)\n}");
        List testEmptyList = Collections.emptyList();
        // The return type descriptor names the test result type rather than the fix type.
        io.quarkiverse.langchain4j.runtime.aiservice.AiServiceMethodCreateInfo suggestTestInfo = new io.quarkiverse.langchain4j.runtime.aiservice.AiServiceMethodCreateInfo(
                "org.chappiebot.test.TestAssistant", "suggestTest", testSystemMessageTemplate, testUserMessageInfo, empty, false,
                "Lorg/chappiebot/test/SuggestedTest;", empty, empty, empty, testResponseSchemaInfo, testEmptyList);
        testAssistantMethods.put("suggestTest([java.lang.String, java.lang.String, java.lang.String, java.lang.String])",
                suggestTestInfo);
        io.quarkiverse.langchain4j.runtime.aiservice.AiServiceClassCreateInfo testAssistantInfo = new io.quarkiverse.langchain4j.runtime.aiservice.AiServiceClassCreateInfo(
                testAssistantMethods, "org.chappiebot.test.TestAssistant$$QuarkusImpl");
        serviceCreateInfos.put("org.chappiebot.test.TestAssistant", testAssistantInfo);
        // The only call that publishes anything; the recorder receives both interfaces at once.
        aiServicesRecorder.setMetadata(serviceCreateInfos);
    }

    /**
     * Returns a new zero-length array on each call; deploy_0 never reads it.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
