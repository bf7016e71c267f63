/*
 * Builds the client-side serialiser registry and the client proxy table at startup. deploy_0
 * creates a Serialisers instance, stores it in the context, then registers three JSON writers and
 * three JSON readers against it. Each one is built from a bean factory that looks up a Jackson or
 * Vert.x JSON class through the BeanContainer expected under "proxykey114". It then maps one REST
 * client interface name to its interface creator, wrapped in a RuntimeValue, and passes that map,
 * an empty provider map and an empty multipart map to the recorder. Each intermediate object is
 * put into the context under its own key and read back from there before use.
 */
package io.quarkus.deployment.steps;

import io.quarkiverse.langchain4j.openai.OpenAiRestApi$$QuarkusRestClientInterfaceCreator;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.jaxrs.client.reactive.runtime.JaxrsClientReactiveRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import jakarta.ws.rs.Priorities;
import jakarta.ws.rs.RuntimeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jboss.resteasy.reactive.common.core.Serialisers;
import org.jboss.resteasy.reactive.common.model.ResourceReader;
import org.jboss.resteasy.reactive.common.model.ResourceWriter;
import org.jboss.resteasy.reactive.spi.BeanFactory;

public class JaxrsClientReactiveProcessor$setupClientProxies1845003364 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("JaxrsClientReactiveProcessor.setupClientProxies");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        JaxrsClientReactiveRecorder recorder = new JaxrsClientReactiveRecorder();
        BeanFactory beanFactory;
        // The registry has to be stored under "proxykey122" before any registerWriter or
        // registerReader call, because each of those calls reads it back from the context by that
        // key.
        Serialisers serialisers = recorder.createSerializers();
        context.putValue("proxykey122", serialisers);
        // This is the writer for java.lang.Object. All six share the USER priority, the CLIENT
        // constraint and the builtin flag. They differ only in factory class, media types and
        // target type.
        beanFactory = recorder.factory("io.quarkus.rest.client.reactive.jackson.runtime.serialisers.ClientJacksonMessageBodyWriter", (BeanContainer) context.getValue("proxykey114"));
        // The factory is stored under a new key and fetched straight back for setFactory, so the
        // context entry and the writer hold the same instance. The same pattern repeats for every
        // factory below.
        context.putValue("proxykey124", beanFactory);
        ResourceWriter resourceWriter = new ResourceWriter();
        resourceWriter.setMediaTypeStrings(Collections.singletonList("application/json"));
        resourceWriter.setFactory((BeanFactory) context.getValue("proxykey124"));
        resourceWriter.setBuiltin(true);
        resourceWriter.setConstraint(RuntimeType.valueOf("CLIENT"));
        resourceWriter.setPriority(Priorities.USER);
        // The third argument is the fully qualified name of the type this writer is registered
        // for. Here it is java.lang.Object, while the next two writers name the Vert.x JsonArray
        // and JsonObject types.
        recorder.registerWriter((Serialisers) context.getValue("proxykey122"), "java.lang.Object", resourceWriter);
        beanFactory = recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayBasicMessageBodyWriter", (BeanContainer) context.getValue("proxykey114"));
        context.putValue("proxykey127", beanFactory);
        ResourceWriter resourceWriter1 = new ResourceWriter();
        resourceWriter1.setMediaTypeStrings(Collections.singletonList("application/json"));
        resourceWriter1.setFactory((BeanFactory) context.getValue("proxykey127"));
        resourceWriter1.setBuiltin(true);
        resourceWriter1.setConstraint(RuntimeType.valueOf("CLIENT"));
        resourceWriter1.setPriority(Priorities.USER);
        recorder.registerWriter((Serialisers) context.getValue("proxykey122"), "io.vertx.core.json.JsonArray", resourceWriter1);
        beanFactory = recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectBasicMessageBodyWriter", (BeanContainer) context.getValue("proxykey114"));
        context.putValue("proxykey128", beanFactory);
        ResourceWriter resourceWriter2 = new ResourceWriter();
        resourceWriter2.setMediaTypeStrings(Collections.singletonList("application/json"));
        resourceWriter2.setFactory((BeanFactory) context.getValue("proxykey128"));
        resourceWriter2.setBuiltin(true);
        resourceWriter2.setConstraint(RuntimeType.valueOf("CLIENT"));
        resourceWriter2.setPriority(Priorities.USER);
        recorder.registerWriter((Serialisers) context.getValue("proxykey122"), "io.vertx.core.json.JsonObject", resourceWriter2);
        // The readers mirror the writers, with the same three target types in the same order, but
        // each reader lists three JSON media types instead of one.
        beanFactory = recorder.factory("io.quarkus.rest.client.reactive.jackson.runtime.serialisers.ClientJacksonMessageBodyReader", (BeanContainer) context.getValue("proxykey114"));
        context.putValue("proxykey129", beanFactory);
        ResourceReader resourceReader = new ResourceReader();
        // Built once with capacity 3 and passed as the same list object to all three readers,
        // rather than as one list per reader.
        List<String> mediaTypes1 = new ArrayList<>(3);
        mediaTypes1.add("application/json");
        mediaTypes1.add("application/x-ndjson");
        mediaTypes1.add("application/stream+json");
        resourceReader.setMediaTypeStrings(mediaTypes1);
        resourceReader.setFactory((BeanFactory) context.getValue("proxykey129"));
        resourceReader.setBuiltin(true);
        resourceReader.setConstraint(RuntimeType.valueOf("CLIENT"));
        resourceReader.setPriority(Priorities.USER);
        recorder.registerReader((Serialisers) context.getValue("proxykey122"), "java.lang.Object", resourceReader);
        beanFactory = recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayBasicMessageBodyReader", (BeanContainer) context.getValue("proxykey114"));
        context.putValue("proxykey130", beanFactory);
        ResourceReader resourceReader1 = new ResourceReader();
        resourceReader1.setMediaTypeStrings(mediaTypes1);
        resourceReader1.setFactory((BeanFactory) context.getValue("proxykey130"));
        resourceReader1.setBuiltin(true);
        resourceReader1.setConstraint(RuntimeType.valueOf("CLIENT"));
        resourceReader1.setPriority(Priorities.USER);
        recorder.registerReader((Serialisers) context.getValue("proxykey122"), "io.vertx.core.json.JsonArray", resourceReader1);
        beanFactory = recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectBasicMessageBodyReader", (BeanContainer) context.getValue("proxykey114"));
        context.putValue("proxykey131", beanFactory);
        ResourceReader resourceReader2 = new ResourceReader();
        resourceReader2.setMediaTypeStrings(mediaTypes1);
        resourceReader2.setFactory((BeanFactory) context.getValue("proxykey131"));
        resourceReader2.setBuiltin(true);
        resourceReader2.setConstraint(RuntimeType.valueOf("CLIENT"));
        resourceReader2.setPriority(Priorities.USER);
        recorder.registerReader((Serialisers) context.getValue("proxykey122"), "io.vertx.core.json.JsonObject", resourceReader2);
        // The creator is wrapped in a RuntimeValue and stored under "proxykey134". The proxy map
        // then takes the value read back from that key, so the map holds the wrapper, not the bare
        // creator.
        OpenAiRestApi$$QuarkusRestClientInterfaceCreator openAiRestApiQuarkusRestClientInterfaceCreator = new OpenAiRestApi$$QuarkusRestClientInterfaceCreator();
        context.putValue("proxykey134", new RuntimeValue<>(openAiRestApiQuarkusRestClientInterfaceCreator));
        // Raw map keyed by the client interface's fully qualified name. This table lists one
        // interface.
        Map proxyProviderMap = new HashMap<>();
        proxyProviderMap.put("io.quarkiverse.langchain4j.openai.OpenAiRestApi", context.getValue("proxykey134"));
        // Left empty, so setupClientProxies receives no providers registered through
        // configuration.
        Map configRegisteredProviders = new HashMap<>();
        recorder.setupClientProxies(proxyProviderMap, configRegisteredProviders);
        // Empty map, so no multipart response types are given to the recorder.
        Map multipartResponsesData = new HashMap<>();
        recorder.setMultipartResponsesData(multipartResponsesData);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
