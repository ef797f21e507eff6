// Stand-in for the ads SDK's signal-collection environment: the context, and the methods that its encrypted
// class and method names stand for. Nothing here decrypts: whoever builds the environment registers the methods.
package ads.bridge;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class SignalEnvironment {
    public final Context context;
    public final Map<String, Method> methods = new HashMap<>();

    public SignalEnvironment(Context context) {
        this.context = context;
    }

    public Method resolve(String encryptedClass, String encryptedMethod) {
        return methods.get(encryptedClass + "#" + encryptedMethod);
    }
}
