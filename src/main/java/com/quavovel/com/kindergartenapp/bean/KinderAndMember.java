/*
 * Pairs a KindergartenMember with a KindUser so that one list element from a list-of-maps response
 * can carry both objects. The two fields are set independently, and either may be null.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 自定义对象用来接收后台传递过来的list<map>
 */

public class KinderAndMember implements Serializable{
    private static final long serialVersionUID = 136270029473195783L;
    private KindergartenMember kindMember;
    private KindUser kindUser;

    public KindUser getKindUser() {
        return kindUser;
    }

    public void setKindUser(KindUser kindUser) {
        this.kindUser = kindUser;
    }

    public KindergartenMember getKindMember() {
        return kindMember;
    }

    public void setKindMember(KindergartenMember kindMember) {
        this.kindMember = kindMember;
    }
}
