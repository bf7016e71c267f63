/*
 * Compile-only stand-in for io.quarkus.runtime.generated.Config, the class that the Quarkus build
 * generates to hold the runtime configuration roots. The recorded startup steps read these three
 * fields; javac needs the class before the Quarkus build makes it. Taken in provided scope and never
 * packaged: at run time the generated class is the one loaded.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;

public final class Config {

    public static BannerRuntimeConfig BannerRuntimeConfig;

    public static ThreadPoolConfig ThreadPoolConfig;

    public static ShutdownConfig ShutdownConfig;

    private Config() {
    }
}
