/*
 * The model's JSON test reply, parsed into two matching fields.
 */
package org.chappiebot.test;

public record SuggestedTest(String explanation, String suggestedTestSource) {
}
