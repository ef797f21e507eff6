// Stand-in for Tink's key template: the key type it makes.
package ads.bridge;

public final class KeyTemplateEntry {
    public final String typeUrl;

    public KeyTemplateEntry(String typeUrl) {
        this.typeUrl = typeUrl;
    }
}
