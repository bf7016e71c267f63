/*
 * Declares an AI service whose generated implementation sends one source class to the chat model
 * and parses its JSON reply into a SuggestedTest. The system message sets the role and the reply
 * format, and the user message wraps the source in a single code block.
 */
package org.chappiebot.test;

import dev.langchain4j.service.SystemMessage;
import dev.langchain4j.service.UserMessage;
import io.quarkiverse.langchain4j.RegisterAiService;

@RegisterAiService
public interface TestAssistant {

    /**
     * {programmingLanguage}, {product}, {version} and {source} are filled from the suggestTest
     * parameters of the same names. The listed fields must match SuggestedTest's components,
     * because the reply is mapped onto them by name.
     */
    @SystemMessage("""
                You are an AI assistant helping to create Unit tests in {programmingLanguage} code from a {product} {version} application.
                You will receive the code that needs a test.

                Approach this task step-by-step, take your time and do not skip steps.

                Respond with a json file, and only a json file, that is valid, and can be parsed in {programmingLanguage}.

                You must respond in a valid JSON format.
                You must not wrap JSON response in backticks, markdown, or in any other way, but return it as plain text.
                The json response must contain the following fields:
                    - explanation
                    - suggestedTestSource (this must be the full source code for the test class. Note that this suggested test source should compile)

               JSON Structure:
               {
                   'explanation': 'String',
                   'suggestedTestSource: 'String'
               }

            """)
    @UserMessage("""
                I have the following {programmingLanguage} class:
                ```
                {source}
                ```

                Please provide a test.
            """)
    SuggestedTest suggestTest(String programmingLanguage, String product, String version, String source);
}
