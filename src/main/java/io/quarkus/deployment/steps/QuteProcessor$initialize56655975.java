/*
 * Creates the Qute template context at startup and stores it under "proxykey71". The recorder gets
 * empty resolver, namespace resolver, tag and section helper collections, plus a single template
 * directory, "templates/".
 */
package io.quarkus.deployment.steps;

import io.quarkus.qute.runtime.QuteRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QuteProcessor$initialize56655975 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("QuteProcessor.initialize");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        QuteRecorder recorder = new QuteRecorder();
        List generatedResolvers = new ArrayList<>();
        List generatedNamespaceResolvers = new ArrayList<>();
        Map tags = new HashMap<>();
        // A HashSet, so adding the same directory twice would keep one entry. Only "templates/" is
        // added.
        Set templatesDirs = new HashSet<>();
        templatesDirs.add("templates/");
        Map sectionHelpers = new HashMap<>();
        // The five collections are passed by position, so swapping two of the same type, the two
        // Lists or two of the Maps, would still compile but assign them to the wrong roles.
        Object quteContext = recorder.createContext(generatedResolvers, generatedNamespaceResolvers, tags, templatesDirs, sectionHelpers);
        context.putValue("proxykey71", quteContext);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
