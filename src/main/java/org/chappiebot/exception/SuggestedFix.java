/*
 * The model's JSON fix reply, parsed into four matching fields.
 */
package org.chappiebot.exception;

public record SuggestedFix(String response, String explanation, String diff, String suggestedSource) {
}
