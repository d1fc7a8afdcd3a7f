/*
 * Serializable holder pairing a NIK and a KodeProyek with an isUserQAMProyek value, all three set
 * together by the constructor.
 */
package com.lanrivio.hseassessment.entity;

import java.io.Serializable;

public class statusQAMEntity implements Serializable {
    public String NIK;
    public Integer isUserQAMProyek;
    public String KodeProyek;

    public statusQAMEntity(String NIK, Integer isUserQAMProyek, String KodeProyek) {
        this.NIK = NIK;
        this.isUserQAMProyek = isUserQAMProyek;
        this.KodeProyek = KodeProyek;
    }
}
