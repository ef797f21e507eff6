// Stand-in for the CCT log response: read from the response JSON.
package com.google.android.datatransport.cct.internal;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

public abstract class LogResponse {

    public static Object fromJson(Reader reader) throws IOException {
        try (JsonReader json = new JsonReader(reader)) {
            json.beginObject();
            while (json.hasNext()) {
                if (json.nextName().equals("nextRequestWaitMillis")) {
                    long millis = json.peek() == JsonToken.STRING ? Long.parseLong(json.nextString()) : json.nextLong();
                    return new AutoValue_LogResponse(millis);
                }
                json.skipValue();
            }
        }
        throw new IOException("Response is missing nextRequestWaitMillis");
    }
}
