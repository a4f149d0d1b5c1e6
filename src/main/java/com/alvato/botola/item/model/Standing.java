/*
 * Immutable value of four fields set once in the constructor, with a StandingType enum whose
 * constants map to short JSON strings through Gson's SerializedName.
 */
package com.alvato.botola.item.model;

import com.google.gson.annotations.SerializedName;

public class Standing {
    private final String min;
    private final String eq;
    private final String name;
    private final StandingType ev;

    public Standing(String min, String eq, String name, StandingType ev) {
        this.min = min;
        this.eq = eq;
        this.name = name;
        this.ev = ev;
    }

    public String getMin() {
        return min;
    }

    public String getEq() {
        return eq;
    }

    public String getName() {
        return name;
    }

    public StandingType getEv() {
        return ev;
    }


    /**
     * Gson reads and writes each constant by its annotated name rather than its Java name; a JSON
     * value matching no name yields null.
     */
    public enum StandingType {
        @SerializedName("cj")
        CJ,
        @SerializedName("b")
        B,
        @SerializedName("2cj")
        CJCJ,
        @SerializedName("cr")
        CR;
    }
}
