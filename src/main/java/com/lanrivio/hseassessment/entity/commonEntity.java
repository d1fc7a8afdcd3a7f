package com.lanrivio.hseassessment.entity;

import java.io.Serializable;

/**
 * A parameter/value pair: an inquiry parameter, or a pick-list entry whose value is the code.
 */
public class commonEntity implements Serializable {
    public String parameter;
    public String value;

    public commonEntity(String parameter, String value) {
        this.parameter = parameter;
        this.value = value;
    }

    /**
     * Spinners built on ArrayAdapter show the parameter.
     */
    @Override
    public String toString() {
        return parameter;
    }
}
