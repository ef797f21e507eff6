/*
 * Holds observable UI state for a screen: a status, a title string and the selected server
 * profile. setStatus publishes the new status and, depending on its ordinal, restarts or stops a
 * ClockUpdateCoroutine job kept in loadJob. setTheme publishes a profile and also writes it to the
 * shared ServerStore default. The constructor reads that same default as the initial theme.
 */
package app.init;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import app.ads.helper.Status;
import ads.ServerStore;
import app.agreement.XorText;

import checks.Checks;

import jobs.Task;

import login.model.UserProfile;

import starters.Starter;

import support.ViewModelScope;

public final class MainViewModel extends ViewModel {

    public final ObservableField<Status> status;

    public final ObservableField<String> titleData;

    public final ObservableField<UserProfile> themeData;

    /**
     * The running update job, or null before the first start; each restart replaces it.
     */
    public Task loadJob;

    public MainViewModel() {
        super();
        Status idle = Status.IDLE;
        status = new ObservableField<Status>(idle);
        String initial = XorText.decode("", "");
        titleData = new ObservableField<String>(initial);
        UserProfile profile = ServerStore.defaultServer;
        themeData = new ObservableField<UserProfile>(profile);
    }

    public final void setStatus(Status value) {
        Checks.requireParam(value, XorText.decode("", ""));
        ObservableField currentSubject = status;
        // The check compares references, so set fires only when a different instance is passed.
        if (value != currentSubject.get()) {
            currentSubject.set(value);
        }

        int ordinal = value.ordinal();
        switch (ordinal) {
            case 0:
                // Restart the update job.
                Task existing = loadJob;
                if (existing != null) {
                    existing.cancel(null);
                }
                loadJob = Starter.start(ViewModelScope.get(this), null, 0, new ClockUpdateCoroutine(this, null), 3, null);
                break;
            // Ordinal 2 stops the job without starting another one and resets the title; any other
            // ordinal except 0 changes only the status field.
            case 2:
                existing = loadJob;
                if (existing != null) {
                    existing.cancel(null);
                }
                ObservableField titleSubject = titleData;
                String title = XorText.decode("", "");
                if (title != titleSubject.get()) {
                    titleSubject.set(title);
                }
                break;
        }

        return;
    }

    public final void setTheme(UserProfile profile) {
        Checks.requireParam(profile, XorText.decode("", ""));
        ObservableField currentSubject = themeData;
        if (profile != currentSubject.get()) {
            currentSubject.set(profile);
        }
        Checks.requireParam(profile, XorText.decode("", ""));
        // Writes the shared static default, so MainViewModel instances created later start with
        // this profile.
        ServerStore.defaultServer = profile;
    }
}
