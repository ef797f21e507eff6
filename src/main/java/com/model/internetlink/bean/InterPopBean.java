package com.model.internetlink.bean;

/** Remote ad policy (InterstitialManager): roll threshold, mode, remote switch and auto-connect gate. */
public final class InterPopBean {
    // percentage the random roll of getAdResult is compared with
    private final String ine_dazzl;
    // policy mode, one of three
    private final String ine_delete;
    // turns interstitials off remotely
    private final String ine_atoes;
    // gates the auto-connect at launch
    private final String ine_bang;

    public InterPopBean(String ine_dazzl, String ine_delete, String ine_atoes, String ine_bang) {
        this.ine_dazzl = ine_dazzl;
        this.ine_delete = ine_delete;
        this.ine_atoes = ine_atoes;
        this.ine_bang = ine_bang;
    }

    // each bit of mask leaves its parameter at the default, "0"
    public InterPopBean(String ine_dazzl, String ine_delete, String ine_atoes, String ine_bang, int mask, Object marker) {
        this((mask & 1) != 0 ? "0" : ine_dazzl, (mask & 2) != 0 ? "0" : ine_delete, (mask & 4) != 0 ? "0" : ine_atoes,
                (mask & 8) != 0 ? "0" : ine_bang);
    }

    // used by Gson, so that values missing from the JSON keep their defaults
    public InterPopBean() {
        this(null, null, null, null, 15, null);
    }

    public final String getIne_dazzl() {
        return ine_dazzl;
    }

    public final String getIne_delete() {
        return ine_delete;
    }

    public final String getIne_atoes() {
        return ine_atoes;
    }

    public final String getIne_bang() {
        return ine_bang;
    }
}
