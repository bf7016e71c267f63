/*
 * Does the same for static-init synthetic beans as the runtime counterpart does, with a smaller
 * set of inputs. Four supplier values are read from the context and wrapped with
 * ArcRecorder.createFunction. The results are stored under new proxykey entries, then read back
 * into a map that goes to initStaticSupplierBeans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        ArcRecorder recorder = new ArcRecorder();
        // The pairs are proxykey64 to proxykey94, proxykey71 to proxykey96, proxykey73 to
        // proxykey97 and proxykey81 to proxykey98. Each input is cast to Supplier, so an input of
        // any other type fails here with a ClassCastException.
        context.putValue("proxykey94", recorder.createFunction((Supplier) (context.getValue("proxykey64"))));
        context.putValue("proxykey96", recorder.createFunction((Supplier) (context.getValue("proxykey71"))));
        context.putValue("proxykey97", recorder.createFunction((Supplier) (context.getValue("proxykey73"))));
        context.putValue("proxykey98", recorder.createFunction((Supplier) (context.getValue("proxykey81"))));
        // The map is built only after the four putValue calls, because its values are exactly
        // those four new keys.
        HashMap map = new HashMap();
        map.put("io_quarkus_jackson_ObjectMapperCustomizer_c97bdd6ece09681320f967adac2818dca6be6efd", context.getValue("proxykey97"));
        map.put("io_quarkus_qute_runtime_QuteRecorder$QuteContext_a4c5659db1920e9eac7e2dee4095d9a4a28919dd", context.getValue("proxykey96"));
        map.put("io_quarkus_qute_runtime_MessageBundleRecorder$BundleContext_662efe5f1fb66c569cd58cf75682aa9b3f34c8fa", context.getValue("proxykey98"));
        map.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", context.getValue("proxykey94"));
        recorder.initStaticSupplierBeans(map);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
