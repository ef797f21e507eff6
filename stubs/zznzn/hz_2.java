// Stand-in for a Crashlytics report with its session id and its file.
package zznzn;

import java.io.File;

public final class hz_2 {
    public final String sessionId;
    public final File reportFile;

    public hz_2(String sessionId, File reportFile) {
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }

    public String gononhh() {
        return sessionId;
    }

    public File nnzzzhh() {
        return reportFile;
    }
}
