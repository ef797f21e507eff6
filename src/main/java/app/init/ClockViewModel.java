package app.init;

import androidx.databinding.nzzbzoo_2;
import androidx.lifecycle.go_2;
import androidx.lifecycle.zoonbbbh_2;

public final class ClockViewModel extends zoonbbbh_2 {
    public final nzzbzoo_2 animatedValue = new nzzbzoo_2(0);
    public final go_2<Boolean> connected = new go_2<>();
}
