package app.init;

import androidx.databinding.bbh_2;
import androidx.lifecycle.zoonbbbh_2;

import app.ads.helper.Status;
import app.ads.helper.UserStore;
import app.agreement.XorText;

import checks.Checks;

import jobs.Task;

import login.model.UserProfile;

import starters.Starter;

import support.ViewModelScope;

public final class MainViewModel extends zoonbbbh_2 {

    public final bbh_2<Status> status;

    public final bbh_2<String> titleData;

    public final bbh_2<UserProfile> themeData;

    public Task loadJob;

    public MainViewModel() {
        super();
        Status idle = Status.IDLE;
        status = new bbh_2<Status>(idle);
        String initial = XorText.decode("", "");
        titleData = new bbh_2<String>(initial);
        UserStore store = UserStore.INSTANCE;
        UserProfile profile = UserStore.profile;
        themeData = new bbh_2<UserProfile>(profile);
    }

    public final void setStatus(Status value) {
        Checks.requireParam(value, XorText.decode("", ""));
        bbh_2 currentSubject = status;
        if (value != currentSubject.hhhzz) {
            currentSubject.hhhzz = value;
            currentSubject.gononhh();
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
            case 2:
                existing = loadJob;
                if (existing != null) {
                    existing.cancel(null);
                }
                bbh_2 titleSubject = titleData;
                String title = XorText.decode("", "");
                if (title != titleSubject.hhhzz) {
                    titleSubject.hhhzz = title;
                    titleSubject.gononhh();
                }
                break;
        }

        return;
    }

    public final void setTheme(UserProfile profile) {
        Checks.requireParam(profile, XorText.decode("", ""));
        bbh_2 currentSubject = themeData;
        if (profile != currentSubject.hhhzz) {
            currentSubject.hhhzz = profile;
            currentSubject.gononhh();
        }
        UserStore store = UserStore.INSTANCE;
        Checks.requireParam(profile, XorText.decode("", ""));
        UserStore.profile = profile;
    }
}
