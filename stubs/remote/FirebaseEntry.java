// Stand-in for Firebase's entry object (com.google.firebase.Firebase, renamed remote.FirebaseEntry).
package remote;

public final class FirebaseEntry {
    public static final FirebaseEntry INSTANCE = new FirebaseEntry();

    private FirebaseEntry() {
    }
}
