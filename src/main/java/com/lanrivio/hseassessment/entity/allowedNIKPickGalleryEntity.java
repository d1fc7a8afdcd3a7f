/*
 * Serializable holder for one AllowedNIK string, set by the constructor.
 */
package com.lanrivio.hseassessment.entity;

import java.io.Serializable;

public class allowedNIKPickGalleryEntity implements Serializable {
    public String AllowedNIK;

    public allowedNIKPickGalleryEntity(String allowedNIK) {
        AllowedNIK = allowedNIK;
    }
}
