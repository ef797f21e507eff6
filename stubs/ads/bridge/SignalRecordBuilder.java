// Stand-in for the ads SDK's message builder of a timing record (protobuf-lite's builder): isBuilt is set after a
// build, instance is the record under construction, copyOnWrite() copies it before a write after a build.
package ads.bridge;

public final class SignalRecordBuilder {
    public boolean isBuilt;
    public Object instance;

    public SignalRecordBuilder(TimingRecord record) {
        this.instance = record;
    }

    public void copyOnWrite() {
        instance = new TimingRecord((TimingRecord) instance);
    }
}
