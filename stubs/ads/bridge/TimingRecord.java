// Stand-in for the ads SDK's timing signal message: start, end and an extra value.
package ads.bridge;

public final class TimingRecord {
    public long start;
    public long end;
    public long extra;

    public TimingRecord() {
    }

    public TimingRecord(TimingRecord other) {
        start = other.start;
        end = other.end;
        extra = other.extra;
    }

    public static void setStart(TimingRecord record, long value) {
        record.start = value;
    }

    public static void setEnd(TimingRecord record, long value) {
        record.end = value;
    }

    public static void setExtra(TimingRecord record, long value) {
        record.extra = value;
    }
}
