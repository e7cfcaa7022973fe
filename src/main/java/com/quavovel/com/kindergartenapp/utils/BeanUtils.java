/*
 * Compares an audited profile with the one being edited, field by field, and returns in one object
 * the status to show, the names to show and whether anything changed. Both profiles may be null;
 * each case fills CallbackBean differently, as traced below.
 */
package com.quavovel.com.kindergartenapp.utils;

import com.quavovel.com.kindergartenapp.bean.KinderUserdetailBean;
import com.quavovel.com.kindergartenapp.bean.KindergartenDetail;

/**
 * Prop：比较已审核的企业信息（KindergartenDetail）和正在编辑的企业资料（KinderUserdetailBean）
 */
public class BeanUtils {

    /**
     * 比较结果：审核状态、提交审核用的企业名称、审核通过的企业简称，以及资料是否有改动（type）
     */
    public static class CallbackBean {
        private int auditStatus;
        /**
         * Always taken from the edited profile's full name, even when an audited profile exists.
         */
        private String enterpeise;
        private String kindName;
        private boolean type;

        public int getAuditStatus() {
            return auditStatus;
        }

        public String getEnterpeise() {
            return enterpeise;
        }

        public String getKindName() {
            return kindName;
        }

        public boolean isType() {
            return type;
        }
    }

    /**
     * 审核状态以已审核的企业信息为准，没有时取编辑资料的状态；编辑资料里有一项与已审核的不同（或还没有已审核的信息），type 为 true
     */
    public static CallbackBean equalsBean(KindergartenDetail detail, KinderUserdetailBean userdetail) {
        CallbackBean callbackBean = new CallbackBean();
        // With no edited profile the result keeps Java defaults: status 0, null names and type
        // false.
        if (userdetail == null) {
            return callbackBean;
        }
        callbackBean.enterpeise = StringUtils.getString(userdetail.getEnterpriseFullName());
        if (detail == null) {
            // A null status counts as 0.
            callbackBean.auditStatus = userdetail.getAuditStatus() == null ? 0 : userdetail.getAuditStatus();
            callbackBean.kindName = StringUtils.getString(userdetail.getKindName());
            callbackBean.type = true;
            return callbackBean;
        }
        callbackBean.auditStatus = detail.getAuditStatus() == null ? 0 : detail.getAuditStatus();
        // When an audited profile exists, its name is the one shown, not the edited one.
        callbackBean.kindName = StringUtils.getString(detail.getKindName());
        // The comparison stops at the first differing field; only the listed fields count, so a
        // change to any other field leaves type false. E.g. summary null on one side and "" on the
        // other compare as the same and do not set it.
        callbackBean.type = !same(detail.getKindName(), userdetail.getKindName())
                || !same(detail.getSummary(), userdetail.getSummary())
                || !same(detail.getProvince(), userdetail.getProvince())
                || !same(detail.getCity(), userdetail.getCity())
                || !same(detail.getRegion(), userdetail.getRegion())
                || !same(detail.getKindAddress(), userdetail.getKindAddress())
                || !same(detail.getKindDetailAddress(), userdetail.getKindDetailAddress())
                || !same(detail.getTradeName(), userdetail.getTradeName())
                || !same(detail.getWorkTime(), userdetail.getWorkTime())
                || !same(detail.getWorkDesc(), userdetail.getWorkDesc())
                || !same(detail.getStay(), userdetail.getStay())
                || !same(detail.getHoliday(), userdetail.getHoliday())
                || !same(detail.getHolidayOther(), userdetail.getHolidayOther())
                || !same(detail.getEat(), userdetail.getEat())
                || !same(detail.getSubsidy(), userdetail.getSubsidy())
                || !same(detail.getSalaryGrantDate(), userdetail.getSalaryGrantDate())
                || !same(detail.getClothesDeposit(), userdetail.getClothesDeposit())
                || !same(detail.getFirstTestFee(), userdetail.getFirstTestFee())
                || !same(detail.getFormalWelfare(), userdetail.getFormalWelfare())
                || !same(detail.getFullType(), userdetail.getFullType())
                || !same(detail.getFullContent(), userdetail.getFullContent());
        return callbackBean;
    }

    /** null、"" 和 "null" 视为相同 */
    private static boolean same(Object a, Object b) {
        // Each side is turned into a string before it is normalised, so non-string fields are
        // compared by their toString text.
        return StringUtils.getString(a == null ? null : a.toString())
                .equals(StringUtils.getString(b == null ? null : b.toString()));
    }
}
