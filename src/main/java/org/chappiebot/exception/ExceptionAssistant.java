/*
 * Declares an AI service whose generated implementation fills the prompt templates from the method
 * arguments, sends them to the chat model and parses the JSON reply into a SuggestedFix. Both
 * overloads share one system message. They differ only in whether the user message carries the
 * source as a second code block, and ExceptionEndpoint picks between them by whether the source is
 * blank.
 */
package org.chappiebot.exception;

import dev.langchain4j.service.SystemMessage;
import dev.langchain4j.service.UserMessage;
import io.quarkiverse.langchain4j.RegisterAiService;

@RegisterAiService
public interface ExceptionAssistant {

    /**
     * Shared system prompt whose placeholders are filled by parameter name, so every method using
     * it must declare programmingLanguage, product and version. The listed field names must match
     * SuggestedFix's components, because the reply is mapped onto them by name.
     */
    String SYSTEM_MESSAGE = """
                You are an AI assistant helping to debug {programmingLanguage} exceptions in a {product} {version} application.
                You will receive the exception stacktrace and the relevant source that caused the exception.

                Approach this task step-by-step, take your time and do not skip steps.

                Respond with a json file, and only a json file, that is valid, and can be parsed in {programmingLanguage}.

                You must respond in a valid JSON format.
                You must not wrap JSON response in backticks, markdown, or in any other way, but return it as plain text.
                The json response must contain the following fields:
                    - response (your reply)
                    - explanation
                    - diff (between source and suggested source, to show the changes)
                    - suggestedSource (this must be the full source code as provided, with the error fixed. Note that this suggested source should compile, and should not include any diff plus or minus in the code)

               JSON Structure:
               {
                   'response': 'String',
                   'explanation': 'String',
                   'diff': 'String',
                   'suggestedSource: 'String'
               }

            """;

    @SystemMessage(SYSTEM_MESSAGE)
    @UserMessage("""
                I have the following {programmingLanguage} exception:
                ```
                {stacktrace}
                ```
                Please help me fix it.
            """)
    SuggestedFix suggestFix(String programmingLanguage, String product, String version, String stacktrace);

    /**
     * This prompt has two code blocks, stacktrace then source, against one in the overload above,
     * and the tests rely on that count.
     */
    @SystemMessage(SYSTEM_MESSAGE)
    @UserMessage("""
                I have the following {programmingLanguage} exception:
                ```
                {stacktrace}
                ```
                That comes from this code:
                ```
                {source}
                ```
                Please help me fix it.
            """)
    SuggestedFix suggestFix(String programmingLanguage, String product, String version, String stacktrace, String source);
}
