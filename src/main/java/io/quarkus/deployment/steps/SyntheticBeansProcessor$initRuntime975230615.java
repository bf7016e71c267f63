/*
 * Hands runtime-init synthetic beans their values: it wraps startup values left in the shared
 * StartupContext by earlier steps, stores the wrappers under new keys, and collects them into a
 * map for ArcRecorder.initRuntimeSupplierBeans. Control flows from deploy into deploy_0, which
 * first produces every wrapped entry and then reads those entries back into the map. The context
 * is the only state shared with other steps, so every step that writes an input key this class
 * reads must run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // The step name goes onto the context before any value is produced or read.
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, this.$quarkus$createArray());
    }

    /**
     * The array parameter is the empty array from $quarkus$createArray.
     */
    public void deploy_0(StartupContext context, Object[] array) {
        ArcRecorder recorder = new ArcRecorder();
        // Every wrapping line reads one context key and stores the createFunction result under a
        // new key, and the map below then reads that new key back. For example, proxykey47, the
        // boss supplier from VertxCoreProcessor.build, becomes proxykey101, which is filed under
        // one EventLoopGroup identifier.
        context.putValue("proxykey91", recorder.createFunction((Supplier) (context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"))));
        context.putValue("proxykey92", recorder.createFunction((Supplier) (context.getValue("proxykey23"))));
        context.putValue("proxykey95", recorder.createFunction((Supplier) (context.getValue("proxykey45"))));
        // Unlike its neighbours, this value is passed without a cast. It is the proxykey41 result
        // of ThreadPoolSetup.createExecutor, and it becomes proxykey99 under the
        // ScheduledExecutorService identifier.
        context.putValue("proxykey99", recorder.createFunction(context.getValue("proxykey41")));
        context.putValue("proxykey100", recorder.createFunction((Supplier) (context.getValue("proxykey49"))));
        context.putValue("proxykey101", recorder.createFunction((Supplier) (context.getValue("proxykey47"))));
        context.putValue("proxykey102", recorder.createFunction((Supplier) (context.getValue("proxykey46"))));
        // The next two inputs are cast to RuntimeValue rather than Supplier, so they go through
        // the RuntimeValue form of createFunction.
        context.putValue("proxykey103", recorder.createFunction((RuntimeValue) (context.getValue("proxykey57"))));
        context.putValue("proxykey104", recorder.createFunction((RuntimeValue) (context.getValue("proxykey58"))));
        context.putValue("proxykey105", recorder.createFunction((Supplier) (context.getValue("proxykey85"))));
        context.putValue("proxykey106", recorder.createFunction((Supplier) (context.getValue("proxykey89"))));
        // The map must be filled only after all wrapping lines above have run, because most of its
        // values are read back from the keys those lines just stored.
        HashMap map = new HashMap();
        map.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", context.getValue("proxykey101"));
        map.put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", context.getValue("proxykey105"));
        map.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", context.getValue("proxykey91"));
        map.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", context.getValue("proxykey103"));
        map.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", context.getValue("proxykey92"));
        // The values for proxykey37, proxykey78, proxykey82 and proxykey87 are put in as they were
        // found in the context, with no createFunction wrapping in this step.
        map.put("dev_langchain4j_memory_chat_ChatMemoryProvider_ccbf06e615bc15b690eb888b6b4d5b1d6d5454a8", context.getValue("proxykey37"));
        map.put("dev_langchain4j_model_chat_StreamingChatLanguageModel_a9028e9d06fd5e835c88eb9f5dfe6f1d7cac3b48", context.getValue("proxykey106"));
        map.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", context.getValue("proxykey100"));
        map.put("io_quarkiverse_langchain4j_runtime_aiservice_QuarkusAiServiceContext_81798160fb414beb869084cce4c9a367058317fe", context.getValue("proxykey78"));
        map.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", context.getValue("proxykey102"));
        map.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", context.getValue("proxykey99"));
        map.put("io_quarkiverse_langchain4j_runtime_aiservice_QuarkusAiServiceContext_0221e6b4b6cc6c2e6810478eebf19120ffc26372", context.getValue("proxykey82"));
        map.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", context.getValue("proxykey104"));
        map.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", context.getValue("proxykey95"));
        map.put("dev_langchain4j_model_chat_ChatLanguageModel_29be0c88e53a5bd590d47878008046317c4bdeb2", context.getValue("proxykey87"));
        // The recorder receives the completed map in a single call.
        recorder.initRuntimeSupplierBeans(map);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
