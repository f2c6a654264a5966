/*
 * Plain mutable holder pairing an issue text with its answer text.
 */
package com.ralvadex.blockhexa.data.record;

public class FaqInfo {
    public String issue;
    public String answer;
}
