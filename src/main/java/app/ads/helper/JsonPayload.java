package app.ads.helper;

import org.json.JSONObject;

import events.Payload;
import lambda.Handler;

public final class JsonPayload implements Payload {
    public final int code;
    public final JSONObject json;
    public final Handler responseHandler;
    public final Object extra;

    public JsonPayload(JSONObject json, Handler responseHandler, Object extra, int code) {
        this.code = code;
        this.json = json;
        this.responseHandler = responseHandler;
        this.extra = extra;
    }
}
