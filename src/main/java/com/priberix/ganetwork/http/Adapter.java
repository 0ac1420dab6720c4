/*
 * Each adapter first asks isEmpty and answers 0 for a missing or blank value; otherwise Gson's own
 * conversion reads the number, and any failure is rethrown as JsonParseException so Gson reports a
 * parse error. Serializing writes the value as a plain JSON number.
 */
package com.priberix.ganetwork.http;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Gson adapters for numbers the server may send as null or "": those read as 0.
 */
public class Adapter {

    /** Reads null, "" and "null" as 0.0; other text must parse as a double. */
    public static class DoubleDefault0Adapter implements JsonSerializer<Double>, JsonDeserializer<Double> {

        @Override
        public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            try {
                if (isEmpty(json)) {
                    return 0.0;
                }
                // A string primitive such as "3.5" also parses here, since getAsDouble converts
                // string text.
                return json.getAsDouble();
            } catch (NumberFormatException | UnsupportedOperationException | IllegalStateException e) {
                throw new JsonParseException(e);
            }
        }

        @Override
        public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }
    }

    /** Reads null, "" and "null" as 0; other text must parse as an int. */
    public static class IntegerDefault0Adapter implements JsonSerializer<Integer>, JsonDeserializer<Integer> {

        @Override
        public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            try {
                if (isEmpty(json)) {
                    return 0;
                }
                // A string such as "2.5" fails the int parse and comes out as a
                // JsonParseException.
                return json.getAsInt();
            } catch (NumberFormatException | UnsupportedOperationException | IllegalStateException e) {
                throw new JsonParseException(e);
            }
        }

        @Override
        public JsonElement serialize(Integer src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }
    }

    static boolean isEmpty(JsonElement json) {
        if (json == null || json.isJsonNull()) {
            return true;
        }
        // Only string primitives are checked; a boolean falls through to false and then fails in
        // getAsDouble or getAsInt.
        if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isString()) {
            // Trimmed and case-insensitive, so "  ", " NULL " and "null" all count as empty.
            String text = json.getAsString().trim();
            return text.isEmpty() || "null".equalsIgnoreCase(text);
        }
        return false;
    }
}
