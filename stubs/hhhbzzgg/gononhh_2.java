// Stand-in for DataTransport's CCT backend: its encoder and read timeout, the request and the response it answers.
package hhhbzzgg;

import java.net.URL;

public final class gononhh_2 {
    public final Object zbzoz;
    public final int bz;

    public gononhh_2(Object encoder, int readTimeout) {
        this.zbzoz = encoder;
        this.bz = readTimeout;
    }

    // The request: url, body and API key (or null).
    public static final class zbzoz_2 {
        public final URL zbzoz;
        public final Object nnzzzhh;
        public final String gononhh;

        public zbzoz_2(URL url, Object body, String apiKey) {
            this.zbzoz = url;
            this.nnzzzhh = body;
            this.gononhh = apiKey;
        }
    }

    // The response: status code, redirect target (or null) and the wait before the next request.
    public static final class nnzzzhh_2 {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public nnzzzhh_2(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
