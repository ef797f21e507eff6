// Stand-in for DataTransport's CCT backend: its encoder and read timeout, the request and the response it answers.
package com.google.android.datatransport.cct;

import java.net.URL;

public final class CctTransportBackend {
    public final Object dataEncoder;
    public final int readTimeout;

    public CctTransportBackend(Object dataEncoder, int readTimeout) {
        this.dataEncoder = dataEncoder;
        this.readTimeout = readTimeout;
    }

    // The request: url, body and API key (or null).
    public static final class HttpRequest {
        public final URL url;
        public final Object requestBody;
        public final String apiKey;

        public HttpRequest(URL url, Object requestBody, String apiKey) {
            this.url = url;
            this.requestBody = requestBody;
            this.apiKey = apiKey;
        }
    }

    // The response: status code, redirect target (or null) and the wait before the next request.
    public static final class HttpResponse {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
