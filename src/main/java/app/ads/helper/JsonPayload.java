/*
 * Immutable carrier pairing a JSONObject with a response handler, an extra object and an int code,
 * all final and set in the constructor.
 */
package app.ads.helper;

import org.json.JSONObject;

import events.Payload;
import support.ObjRef;

public final class JsonPayload implements Payload {
    public final int code;
    public final JSONObject json;
    public final ObjRef responseHandler;
    public final Object extra;

    public JsonPayload(JSONObject json, ObjRef responseHandler, Object extra, int code) {
        this.code = code;
        this.json = json;
        this.responseHandler = responseHandler;
        this.extra = extra;
    }
}
