package org.chappiebot.test;

import io.quarkus.arc.Unremovable;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

/**
 * JSON-RPC method testing#suggesttest. Found by class at run time only, hence unremovable.
 */
@ApplicationScoped
@Unremovable
public class TestEndpoint {

    @Inject
    TestAssistant testAssistant;

    public SuggestedTest suggesttest(String programmingLanguage, String product, String version, String source) {
        return testAssistant.suggestTest(programmingLanguage, product, version, source);
    }
}
