package gzhzh;

import continuation.ExecutionContext;

public final class zb_2 {

    /** intercepted */
    public static ognzg.zb_2<Object> gon(ognzg.zb_2<?> continuation) {
        return (ognzg.zb_2<Object>) dispatch.Interception.intercept(continuation);
    }

    /** CoroutineScope(context) */
    public static concurrent.Scope zbzoz(ExecutionContext context) {
        return scopes.Scopes.create(context);
    }
}
