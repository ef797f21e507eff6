// Stand-in for the ads SDK's message builder of a timing record: gobog is "built", hhhzz the record under
// construction, bgoz() copies it before a write after a build.
package ads.bridge;

public final class SignalRecordBuilder {
    public boolean gobog;
    public Object hhhzz;

    public SignalRecordBuilder(TimingRecord record) {
        this.hhhzz = record;
    }

    public void bgoz() {
        hhhzz = new TimingRecord((TimingRecord) hhhzz);
    }
}
