/*
 * Holds one certificate entry: a type code, a name and picture, a second name and picture under
 * the Aduit suffix, and an array of image addresses. The suffixed and unsuffixed fields are
 * separate, so setting one never updates the other.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 学生证书
 */
public class StudentCertificate implements Serializable {
    /**
     * Boxed, so a missing type is null; unbox only after a null check.
     */
    private Integer certificateType; //1专业 2教师资格 3其他 4补充
    private String certificateName;
    private String certificateNameAduit;
    private String certificatePic;
    private String certificatePicAduit;
    /**
     * The array itself is stored and returned, not copied. Writing into the getter's result
     * changes this certificate.
     */
    private String[] stringsImgs; //图片地址

    public Integer getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(Integer certificateType) {
        this.certificateType = certificateType;
    }

    public String getCertificateName() {
        return certificateName;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }

    public String getCertificateNameAduit() {
        return certificateNameAduit;
    }

    public void setCertificateNameAduit(String certificateNameAduit) {
        this.certificateNameAduit = certificateNameAduit;
    }

    public String getCertificatePic() {
        return certificatePic;
    }

    public void setCertificatePic(String certificatePic) {
        this.certificatePic = certificatePic;
    }

    public String getCertificatePicAduit() {
        return certificatePicAduit;
    }

    public void setCertificatePicAduit(String certificatePicAduit) {
        this.certificatePicAduit = certificatePicAduit;
    }

    public String[] getStringsImgs() {
        return stringsImgs;
    }

    public void setStringsImgs(String[] stringsImgs) {
        this.stringsImgs = stringsImgs;
    }
}
