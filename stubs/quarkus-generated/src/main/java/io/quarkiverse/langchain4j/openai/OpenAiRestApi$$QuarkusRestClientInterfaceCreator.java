/*
 * Compile-only stand-in for the REST client creator that the Quarkus build generates for
 * io.quarkiverse.langchain4j.openai.OpenAiRestApi. The recorded step
 * JaxrsClientReactiveProcessor$setupClientProxies only constructs it; javac needs the class before
 * the Quarkus build makes it. Taken in provided scope and never packaged: at run time the generated
 * class is the one loaded.
 */
package io.quarkiverse.langchain4j.openai;

public class OpenAiRestApi$$QuarkusRestClientInterfaceCreator {

    public OpenAiRestApi$$QuarkusRestClientInterfaceCreator() {
    }
}
