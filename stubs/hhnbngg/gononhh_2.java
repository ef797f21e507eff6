// Stand-in for firebase-encoders' EncodingException.
package hhnbngg;

public final class gononhh_2 extends RuntimeException {

    public gononhh_2(String message) {
        super(message);
    }
}
