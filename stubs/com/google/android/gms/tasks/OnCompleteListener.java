// Stand-in for Google Play services' OnCompleteListener: called on the main thread once a task completes.
package com.google.android.gms.tasks;

public interface OnCompleteListener {
    void onComplete(hhn.bbh_2 task);
}
