// Stand-in for DataTransport's function interface of its retries (the CCT backend's send).
package com.google.android.datatransport.runtime.retries;

public interface Function {
    Object apply(Object obj);
}
