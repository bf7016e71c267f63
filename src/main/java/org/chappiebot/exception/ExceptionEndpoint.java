/*
 * Chooses which of the two assistant prompts answers a request: with source text it sends both the
 * stacktrace and the source, otherwise the stacktrace alone.
 */
package org.chappiebot.exception;

import io.quarkus.arc.Unremovable;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

/**
 * JSON-RPC method exception#suggestfix. Found by class at run time only, hence unremovable.
 */
@ApplicationScoped
@Unremovable
public class ExceptionEndpoint {

    @Inject
    ExceptionAssistant exceptionAssistant;

    public SuggestedFix suggestfix(String programmingLanguage, String product, String version, String stacktrace,
            String source) {
        // Null, empty and whitespace-only source all take the stacktrace-only prompt, so "" or "
        // " sends one code block.
        if (source == null || source.isBlank()) {
            return exceptionAssistant.suggestFix(programmingLanguage, product, version, stacktrace);
        }
        return exceptionAssistant.suggestFix(programmingLanguage, product, version, stacktrace, source);
    }
}
