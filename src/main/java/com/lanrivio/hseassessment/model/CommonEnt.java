/*
 * Holds a parameter, its value and a parametertype as Strings, plus an optional Integer imageid,
 * with accessors for each; toString returns parameter alone.
 */
package com.lanrivio.hseassessment.model;

public class CommonEnt {
    public String parameter ;
    public String value ;
    public String parametertype ;
    /**
     * Neither constructor sets this, so it stays null unless setImageid is called.
     */
    public Integer imageid ;

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getParametertype() {
        return parametertype;
    }

    public void setParametertype(String parametertype) {
        this.parametertype = parametertype;
    }

    public Integer getImageid() {
        return imageid;
    }

    public void setImageid(Integer imageid) {
        this.imageid = imageid;
    }

    public CommonEnt(){}
    public CommonEnt(String parameter , String value , String parametertype){
        this.parameter = parameter;
        this.value = value;
        this.parametertype = parametertype;
    }

    /**
     * Returns parameter unchanged, so an instance without one prints as null, and any view that
     * renders objects through toString shows only this field.
     */
    @Override
    public String toString() {
        return parameter;
    }
}
