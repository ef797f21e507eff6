// Stand-in for the CCT log response value: the wait before the next request.
package com.google.android.datatransport.cct.internal;

public final class AutoValue_LogResponse extends LogResponse {
    public final long nextRequestWaitMillis;

    public AutoValue_LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
